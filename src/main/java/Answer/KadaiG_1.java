/*
 * Sets an interior pixel to 255 when all eight of its neighbours are 255, which removes a lone
 * dark dot, and copies every other interior pixel; the one-pixel border of img2 is never written.
 */
package Answer;

import GImage.GImage_2;

public class KadaiG_1 extends Kadai
{
	public GImage_2 getAnswer(GImage_2 img1)
	{
		int width1 = img1.getWidth();
		int height1 = img1.getHeight();
		
		GImage_2 img2 = new GImage_2(height1,width1);
		
		final int LW = 255;
		
		for(int y=1; y<height1-1; y++){
			for(int x=1; x<width1-1; x++){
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
		
		return img2;
	}
}
