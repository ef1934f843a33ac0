/*
 * Passes an image to one of nine Kadai answers, picked by number, and returns that answer's
 * result.
 */
package Answer;

import GImage.GImage_2;

public class AnswerImage 
{
	private GImage_2 a_img;
	private Kadai[]ans = new Kadai[9];
	
	public AnswerImage()
	{
		ans[0] = new KadaiG_1();
		ans[1] = new KadaiG_2();
		ans[2] = new KadaiG_3();
		ans[3] = new KadaiG_4();
		ans[4] = new KadaiG_5();
		ans[5] = new KadaiG_6();
		ans[6] = new KadaiG_7();
		ans[7] = new KadaiG_8();
		ans[8] = new KadaiG_9();
	}
	
	public GImage_2 getAnswer(int Kadai_no , GImage_2 img1)
	{
		// Kadai_no is 1-based: 3 selects ans[2]. Values outside 1 to 9 throw
		// ArrayIndexOutOfBoundsException.
		a_img = ans[Kadai_no - 1].getAnswer(img1);
		return a_img;
	}
}
