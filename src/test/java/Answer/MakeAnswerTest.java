/*
 * Runs MakeAnswer.main without arguments and checks the Kadai_G9.bmp file it writes against the
 * task 9 answer for Label02.bmp. The file must have the same size, match pixel for pixel, and
 * contain at least one black pixel.
 */
package Answer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import GImage.GImage_2;

import java.io.File;

import org.junit.Test;

public class MakeAnswerTest {

	@Test
	public void writesTheTask9AnswerOfLabel02() {
		File out = new File("Kadai_G9.bmp");
		try {
			MakeAnswer.main(new String[0]);
			GImage_2 written = new GImage_2(out.getPath());
			GImage_2 input = new GImage_2("Label02.bmp");
			assertEquals(input.getWidth(), written.getWidth());
			assertEquals(input.getHeight(), written.getHeight());

			GImage_2 expected = new AnswerImage().getAnswer(9, input);
			boolean black = false;
			for(int y=0;y<written.getHeight();y++){
				assertArrayEquals(expected.pixel[y], written.pixel[y]);
				for(int x=0;x<written.getWidth();x++){
					black |= written.pixel[y][x]==0;
				}
			}
			assertTrue(black);
		} finally {
			// The file is deleted in finally, so it is removed even when an assertion fails.
			out.delete();
		}
	}
}
