package Answer;

import GImage.GImage_2;

public abstract class Kadai 
{
	/**
	 * Implementations return a newly allocated image; KadaiG_7 also writes into the pixels of
	 * img1.
	 */
	public abstract GImage_2 getAnswer(GImage_2 img1);

	/**
	 * Neighbour read for the contour traces of KadaiG_7 to KadaiG_9. A pixel outside the image
	 * reads as white, and one that already carries the trace's own label reads as black, so a
	 * trace can turn back along a line one pixel wide.
	 */
	static int neighbor(GImage_2 img, int y, int x, int label) {
		if (y < 0 || y >= img.getHeight() || x < 0 || x >= img.getWidth()) {
			return GImage_2.MAX_GRAY;
		}
		return (img.pixel[y][x] == label) ? GImage_2.MIN_GRAY : img.pixel[y][x];
	}
}
