/*
 * Spreads black by one pixel. An interior pixel with any 0 neighbour becomes 0, otherwise it keeps
 * its value, so a white region loses its outer ring. The centre's own value is not tested, and the
 * border is never written.
 */
package Answer;

import GImage.GImage_2;

public class KadaiG_4 extends Kadai 
{
	public GImage_2 getAnswer(GImage_2 img1)
	{
		int width1 = img1.getWidth();
		int height1 = img1.getHeight();
		
		GImage_2 img2 = new GImage_2(height1,width1);
		
		final int LB = 0;
		
		for(int y=1; y<height1-1; y++) {
			for(int x=1; x<width1-1; x++) {
				if(
					img1.pixel[y-1][x-1]!=LB && img1.pixel[y-1][x  ]!=LB && img1.pixel[y-1][x+1]!=LB
					&& img1.pixel[y  ][x-1]!=LB    		 			     && img1.pixel[y  ][x+1]!=LB
					&& img1.pixel[y+1][x-1]!=LB && img1.pixel[y+1][x  ]!=LB && img1.pixel[y+1][x+1]!=LB
				) {
					img2.pixel[y][x] = img1.pixel[y][x];
				}
				else {
					img2.pixel[y][x] = LB;
				}
			}
		}
		
		return img2;
	}
}
