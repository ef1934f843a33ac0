/*
 * Spreads white by one pixel. An interior pixel with any 255 neighbour becomes 255, otherwise it
 * keeps its value, so a black region loses its outer ring. The centre's own value is not tested,
 * and the border is never written.
 */
package Answer;

import GImage.GImage_2;

public class KadaiG_3 extends Kadai 
{
	public GImage_2 getAnswer(GImage_2 img1)
	{
		int width1 = img1.getWidth();
		int height1 = img1.getHeight();
		
		GImage_2 img2 = new GImage_2(height1,width1);
		
		final int LW = 255;
		
		for(int y=1; y<height1-1; y++) {
			for(int x=1; x<width1-1; x++) {
				if(
					img1.pixel[y-1][x-1]!=LW && img1.pixel[y-1][x  ]!=LW && img1.pixel[y-1][x+1]!=LW
					&& img1.pixel[y  ][x-1]!=LW    		 			     && img1.pixel[y  ][x+1]!=LW
					&& img1.pixel[y+1][x-1]!=LW && img1.pixel[y+1][x  ]!=LW && img1.pixel[y+1][x+1]!=LW
				) {
					img2.pixel[y][x] = img1.pixel[y][x];
				}
				else {
					img2.pixel[y][x] = LW;
				}
			}
		}
		
		return img2;
	}
}
