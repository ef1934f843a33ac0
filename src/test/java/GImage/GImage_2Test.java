/*
 * Checks that GImage_2 reads a colour pixel as the integer mean of red, green and blue. It also
 * checks that a diff against a smaller image is sized like the larger one.
 */
package GImage;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class GImage_2Test {

	@Test
	public void readsTheMeanOfRedGreenBlue() {
		BufferedImage bi = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
		bi.setRGB(0, 0, 0xff0000);
		bi.setRGB(1, 0, 0x646565);
		GImage_2 g = new GImage_2(bi);
		// (255+0+0)/3 gives 85.
		assertEquals(85, g.pixel[0][0]);
		// (0x64+0x65+0x65)/3 = (100+101+101)/3 = 302/3, which rounds down to 100.
		assertEquals(100, g.pixel[0][1]);
	}

	@Test
	public void diffAgainstASmallerImageColoursTheOverlap() {
		GImage_2 big = new GImage_2(4, 6);
		for(int y=0;y<4;y++){
			for(int x=0;x<6;x++){
				big.pixel[y][x] = 200;
			}
		}
		GImage_2 small = new GImage_2(2, 3);
		small.pixel[0][0] = 200;

		BufferedImage diff = big.DiffImageToBufferedImage(small);
		assertEquals(6, diff.getWidth());
		assertEquals(4, diff.getHeight());
		for(int y=0;y<4;y++){
			for(int x=0;x<6;x++){
				// The expected diff is green 200 where the pixels are equal and red 200 inside the
				// overlap where they differ. Outside the 2x3 overlap it is black.
				int expected = (y==0 && x==0) ? 0x00c800 : (y<2 && x<3) ? 0xc80000 : 0x000000;
				assertEquals("(" + x + "," + y + ")", expected, diff.getRGB(x, y) & 0xffffff);
			}
		}
	}
}
