/*
 * Removes isolated pixels in two passes over the interior. First, a pixel whose eight neighbours
 * are all 255 becomes 255. Then, working on that result, a pixel whose eight neighbours are all 0
 * becomes 0. All other pixels are copied.
 */
package Answer;

import GImage.GImage_2;

public class KadaiG_2 extends Kadai 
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
					img1.pixel[y-1][x-1]==LW && img1.pixel[y-1][x  ]==LW && img1.pixel[y-1][x+1]==LW
					&& img1.pixel[y  ][x-1]==LW    		 			     && img1.pixel[y  ][x+1]==LW
					&& img1.pixel[y+1][x-1]==LW && img1.pixel[y+1][x  ]==LW && img1.pixel[y+1][x+1]==LW
				){
					img2.pixel[y][x] = LW;
				}
				else{
					img2.pixel[y][x] = img1.pixel[y][x];
				}
			}
		}
		
		// The second pass reads img2, so it sees the first pass's output. That includes img2's
		// border rows and columns, which neither pass writes.
		for(int y=1; y<height1-1; y++) {
			for(int x=1; x<width1-1; x++) {
				if(
					img2.pixel[y-1][x-1]==LB && img2.pixel[y-1][x  ]==LB && img2.pixel[y-1][x+1]==LB
					&& img2.pixel[y  ][x-1]==LB    		 			     && img2.pixel[y  ][x+1]==LB
					&& img2.pixel[y+1][x-1]==LB && img2.pixel[y+1][x  ]==LB && img2.pixel[y+1][x+1]==LB
				){
					img3.pixel[y][x] = LB;
				}
				else{
					img3.pixel[y][x] = img2.pixel[y][x];
				}
			}
		}
		
		return img3;
	}
}
