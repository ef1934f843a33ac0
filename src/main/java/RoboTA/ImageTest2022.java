/*
 * Grades a submitted output image against the expected result for a task number. The constructor
 * converts the input and the submission to grayscale and asks AnswerImage for the expected image
 * built from the input; doTest then sets test_level to 1 on a width mismatch, 2 on a height
 * mismatch, 3 if any pixel differs, and leaves it at 0 on a full match. For level 3, p_num counts
 * the differing pixels, and getDiff maps them.
 */
package RoboTA;

import Answer.AnswerImage;

import GImage.GImage_2;

import java.awt.image.BufferedImage;

public class ImageTest2022 {
	private GImage_2 img1 = null;
	private GImage_2 img2 = null;
	private GImage_2 img3 = null;

	private int width2, height2;
	private int test_level;
	private long p_num;

	public ImageTest2022(int Kadai_no, BufferedImage bimg1, BufferedImage bimg2){
		img1 = new GImage_2(bimg1);
		img2 = new GImage_2(bimg2);
		width2 = img2.getWidth();
		height2 = img2.getHeight();

		AnswerImage ans = new AnswerImage();
		img3 = ans.getAnswer(Kadai_no, img1);
	}

	protected int getTest_Level(){
		return test_level;
	}
	
	protected long getP_num(){
		return p_num;
	}
	
	protected void doTest() {
		int width3 = img3.getWidth();
		int height3 = img3.getHeight();

		if(width2 != width3){
			test_level = 1;
		}
		else if(height2 != height3){
			test_level = 2;
		}
		else{
			p_num = 0L;
			for(int y=0;y<height2;y++){
				for(int x=0;x<width2;x++){
					// Any nonzero difference counts; there is no tolerance.
					if(Math.abs(img2.pixel[y][x]-img3.pixel[y][x]) > 0){
						test_level = 3;
						p_num += 1L;
					}
				}
			}
		}
	}

	protected BufferedImage getAnswer(){
		return img3.changeToBufferedImage();
	}

	protected BufferedImage getDiff(){
		return img2.DiffImageToBufferedImage(img3);
	}
}
