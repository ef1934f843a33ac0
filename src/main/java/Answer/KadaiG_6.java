/*
 * Shifts the picture up 100 rows and left 130 columns onto a MAX_GRAY background. For example,
 * source (150, 200) lands at (50, 70), and pixels whose target falls outside the image are
 * dropped.
 */
package Answer;

import GImage.GImage_2;

public class KadaiG_6 extends Kadai 
{
	public GImage_2 getAnswer(GImage_2 img1)
	{
		int width1 = img1.getWidth();
		int height1 = img1.getHeight();
		
		GImage_2 img2 = new GImage_2(height1,width1);
		
		for(int y=0; y<height1; y++){
			for(int x=0; x<width1; x++){
				img2.pixel[y][x] = GImage_2.MAX_GRAY;
			}
		}
		
		int dy = 100;
		int dx = 130;
		
		for(int y=0; y<height1; y++){
			for(int x=0; x<width1; x++){
				int yp = y-dy;
				int xp = x-dx;
				
				if(yp>=0 && yp<height1 && xp>=0 && xp<width1){
					img2.pixel[yp][xp] = img1.pixel[y][x];
				}
			}
		}
		
		return img2;
	}
}
