/*
 * Grows white by one pixel, then grows black by one pixel on that result. In the first pass an
 * interior pixel with any 255 neighbour becomes 255; in the second, one with any 0 neighbour
 * becomes 0.
 */
package Answer;

import GImage.GImage_2;

public class KadaiG_5 extends Kadai 
{
	public GImage_2 getAnswer(GImage_2 img1)
	{
		int width1 = img1.getWidth();
		int height1 = img1.getHeight();
		
		GImage_2 img2 = new GImage_2(height1,width1);
		GImage_2 img3 = new GImage_2(height1,width1);
		
		final int LW = 255;
		final int LB = 0;
		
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
		
		// Order matters here. A lone black line two pixels wide turns fully white in the first
		// pass and, with no 0 left beside it, stays white in this pass.
		for(int y=1; y<height1-1; y++) {
			for(int x=1; x<width1-1; x++) {
				if(
					img2.pixel[y-1][x-1]!=LB && img2.pixel[y-1][x  ]!=LB && img2.pixel[y-1][x+1]!=LB
					&& img2.pixel[y  ][x-1]!=LB    		 			     && img2.pixel[y  ][x+1]!=LB
					&& img2.pixel[y+1][x-1]!=LB && img2.pixel[y+1][x  ]!=LB && img2.pixel[y+1][x+1]!=LB
				) {
					img3.pixel[y][x] = img2.pixel[y][x];
				}
				else {
					img3.pixel[y][x] = LB;
				}
			}
		}
		
		return img3;
	}
}
