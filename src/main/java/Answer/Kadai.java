package Answer;

import GImage.GImage_2;

public abstract class Kadai 
{
	/**
	 * Implementations return a newly allocated image; KadaiG_7 also writes into the pixels of
	 * img1.
	 */
	public abstract GImage_2 getAnswer(GImage_2 img1);
}
