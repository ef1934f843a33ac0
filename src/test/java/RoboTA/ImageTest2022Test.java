/*
 * Grades candidate outputs for task 1 against an all-white 4x5 input. Each result is read back
 * through the test level, the count of wrong pixels and the diff image.
 */
package RoboTA;

import static org.junit.Assert.assertEquals;

import GImage.GImage_2;

import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Task 1 on an all-white input: the answer is white inside a black border.
 */
public class ImageTest2022Test {

	private static GImage_2 white(int height, int width) {
		GImage_2 g = new GImage_2(height, width);
		for(int y=0;y<height;y++){
			for(int x=0;x<width;x++){
				g.pixel[y][x] = 255;
			}
		}
		return g;
	}

	/**
	 * This builds the expected task 1 answer: white inside a one-pixel black border.
	 */
	private static GImage_2 answer() {
		GImage_2 g = white(4, 5);
		for(int y=0;y<4;y++){
			for(int x=0;x<5;x++){
				if(y==0 || y==3 || x==0 || x==4) g.pixel[y][x] = 0;
			}
		}
		return g;
	}

	private static ImageTest2022 test(GImage_2 output) {
		ImageTest2022 t = new ImageTest2022(1, white(4, 5).changeToBufferedImage(), output.changeToBufferedImage());
		t.doTest();
		return t;
	}

	@Test
	public void gradesSizeThenPixels() {
		// A width mismatch gives level 1 and a height mismatch gives level 2. A match gives 0;
		// otherwise level 3 counts the wrong pixels, here (1,1) and (2,3).
		assertEquals(1, test(white(4, 6)).getTest_Level());
		assertEquals(2, test(white(5, 5)).getTest_Level());
		assertEquals(0, test(answer()).getTest_Level());

		GImage_2 wrong = answer();
		wrong.pixel[1][1] = 200;
		wrong.pixel[2][3] = 0;
		ImageTest2022 t = test(wrong);
		assertEquals(3, t.getTest_Level());
		assertEquals(2L, t.getP_num());
	}

	@Test
	public void diffIsGreenWhereEqualAndRedWhereNot() {
		GImage_2 wrong = answer();
		wrong.pixel[1][1] = 200;
		BufferedImage diff = test(wrong).getDiff();
		// The wrong pixel at (1,1) shows red 200, and the correct white pixel at (2,1) shows full
		// green.
		assertEquals(0xc80000, diff.getRGB(1, 1) & 0xffffff);
		assertEquals(0x00ff00, diff.getRGB(2, 1) & 0xffffff);
	}
}
