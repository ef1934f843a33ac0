/*
 * Runs AnswerImage.getAnswer on small images drawn as strings and compares the result row by row
 * against the expected picture. The helper answer turns each string into a GImage_2 pixel array,
 * runs the chosen task, and turns the result back into strings. Tasks 1 to 5 are expected to paint
 * a black frame around the edge of the image. Tasks 7 to 9 trace outlines of numbered regions,
 * which are counted in raster order.
 */
package Answer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import GImage.GImage_2;

import org.junit.Test;

/**
 * Each task on a small hand-made image: '#' is black (0), '.' is white (255).
 */
public class AnswerImageTest {

	/**
	 * The width is taken from rows[0], so every row must have the same length and there must be at
	 * least one row. The GImage_2 constructor takes the height first, and pixel is indexed [y][x].
	 */
	private static String[] answer(int Kadai_no, String... rows) {
		GImage_2 img = new GImage_2(rows.length, rows[0].length());
		for(int y=0;y<rows.length;y++){
			for(int x=0;x<rows[0].length();x++){
				img.pixel[y][x] = (rows[y].charAt(x)=='#') ? 0 : 255;
			}
		}
		GImage_2 ans = new AnswerImage().getAnswer(Kadai_no, img);
		String[] out = new String[ans.getHeight()];
		for(int y=0;y<ans.getHeight();y++){
			StringBuilder s = new StringBuilder();
			for(int x=0;x<ans.getWidth();x++){
				// Any value other than 0 or 255 maps to '?', so a grey result fails the comparison
				// instead of passing as white.
				s.append(ans.pixel[y][x]==0 ? '#' : ans.pixel[y][x]==255 ? '.' : '?');
			}
			out[y] = s.toString();
		}
		return out;
	}

	@Test
	public void task1RemovesIsolatedBlackPoints() {
		// The lone point at (1,1) is removed, while the two-pixel pair at x=5, y=1..2 survives.
		// The outer one-pixel ring comes out black.
		assertArrayEquals(new String[]{
			"#######",
			"#....##",
			"#....##",
			"#.....#",
			"#######"},
			answer(1,
			".......",
			".#...#.",
			".....#.",
			".......",
			"......."));
	}

	@Test
	public void task2AlsoFillsIsolatedWhitePoints() {
		// The lone black point at (1,1) is removed, and the one-pixel white hole at (4,4) inside
		// the 3x3 ring is filled.
		assertArrayEquals(new String[]{
			"#######",
			"#.....#",
			"#.....#",
			"#..####",
			"#..####",
			"#..####",
			"#######"},
			answer(2,
			".......",
			".#.....",
			".......",
			"...###.",
			"...#.#.",
			"...###.",
			"......."));
	}

	@Test
	public void task3DilatesWhite() {
		// The single white pixel at (3,3) grows into the 3x3 square x=2..4, y=2..4.
		assertArrayEquals(new String[]{
			"#######",
			"#######",
			"##...##",
			"##...##",
			"##...##",
			"#######",
			"#######"},
			answer(3,
			"#######",
			"#######",
			"#######",
			"###.###",
			"#######",
			"#######",
			"#######"));
	}

	@Test
	public void task4DilatesBlack() {
		// The single black pixel at (3,3) grows into a 3x3 square; only the ring between it and
		// the black border stays white.
		assertArrayEquals(new String[]{
			"#######",
			"#.....#",
			"#.###.#",
			"#.###.#",
			"#.###.#",
			"#.....#",
			"#######"},
			answer(4,
			".......",
			".......",
			".......",
			"...#...",
			".......",
			".......",
			"......."));
	}

	@Test
	public void task5DilatesWhiteThenBlack() {
		// The isolated point at (11,5) disappears and the 5x5 block keeps its place. The black
		// frame here is two pixels wide.
		assertArrayEquals(new String[]{
			"###############",
			"###############",
			"##...........##",
			"##.#####.....##",
			"##.#####.....##",
			"##.#####.....##",
			"##.#####.....##",
			"##.#####.....##",
			"##...........##",
			"###############",
			"###############"},
			answer(5,
			"...............",
			"...............",
			"...............",
			"...#####.......",
			"...#####.......",
			"...#####...#...",
			"...#####.......",
			"...#####.......",
			"...............",
			"...............",
			"..............."));
	}

	@Test
	public void task6TranslatesByMinus100Minus130() {
		// The image is 102 rows by 132 columns, with black pixels at (0,0), (130,100) and
		// (131,101).
		String[] rows = new String[102];
		for(int y=0;y<rows.length;y++){
			rows[y] = ".".repeat(132);
		}
		rows[0] = "#" + ".".repeat(131);
		rows[100] = ".".repeat(130) + "#.";
		rows[101] = ".".repeat(131) + "#";
		// Moving by -130 in x and -100 in y takes (130,100) to (0,0) and (131,101) to (1,1). The
		// original (0,0) leaves the image, and the vacated area is white.
		String[] out = answer(6, rows);
		assertEquals("#." + ".".repeat(130), out[0]);
		assertEquals(".#" + ".".repeat(130), out[1]);
		for(int y=2;y<out.length;y++){
			assertEquals(".".repeat(132), out[y]);
		}
	}

	@Test
	public void task7TracesTheFirstObjectOnly() {
		// Only the 4x4 block, the first one met in raster order, is outlined; the 2x2 block is
		// dropped.
		assertArrayEquals(new String[]{
			"..........",
			".####.....",
			".#..#.....",
			".#..#.....",
			".####.....",
			"..........",
			".........."},
			answer(7,
			"..........",
			".####.....",
			".####..##.",
			".####..##.",
			".####.....",
			"..........",
			".........."));
	}

	@Test
	public void task8ShowsLabel2TheHoleOfTheFirstObject() {
		// Label 2 is the 2x2 hole, drawn with the surrounding object pixels. The expected trace
		// leaves out the corner at (5,5).
		assertArrayEquals(new String[]{
			".........",
			".........",
			"...##....",
			"..#..#...",
			"..#..#...",
			"..###....",
			".........",
			".........",
			"........."},
			answer(8,
			".........",
			".######..",
			".######..",
			".##..##..",
			".##..##..",
			".######..",
			".######..",
			".........",
			"........."));
	}

	@Test
	public void task9ShowsLabels1And4And5() {
		// With no holes, the top blocks are labels 1 to 3 and the bottom blocks are 4 and 5.
		assertArrayEquals(new String[]{
			".............",
			".###.........",
			".#.#.........",
			".###.........",
			".............",
			".###.###.....",
			".#.#.#.#.....",
			".###.###.....",
			"............."},
			answer(9,
			".............",
			".###.###.###.",
			".###.###.###.",
			".###.###.###.",
			".............",
			".###.###.....",
			".###.###.....",
			".###.###.....",
			"............."));
	}

	@Test
	public void tracesShapesThatTouchTheBorder() {
		// The right block touches the right edge and the left block touches the bottom edge.
		String[] in = {
			"........",
			".....###",
			".....###",
			"........",
			".###....",
			".###....",
			".###...."};
		String[] first = {
			"........",
			".....###",
			".....###",
			"........",
			"........",
			"........",
			"........"};
		// The first block is only two rows high, so its outline is the whole block.
		assertArrayEquals(first, answer(7, in));
		assertArrayEquals(new String[]{
			"........",
			"........",
			"........",
			"........",
			".###....",
			".#.#....",
			".###...."},
			answer(8, in));
		// With only two labels, labels 4 and 5 do not exist and only label 1 shows.
		assertArrayEquals(first, answer(9, in));
	}

	@Test
	public void tracesBackAlongAOnePixelSpur() {
		String[] in = {
			"...............",
			".###...###.###.",
			".#####.###.###.",
			".###...###.###.",
			"...............",
			".###.###.......",
			".###.###.......",
			".###.###.......",
			"..............."};
		// The outline runs out along the spur at y=2 and back, so the spur stays drawn while (2,2)
		// is cleared.
		assertArrayEquals(new String[]{
			"...............",
			".###...........",
			".#..##.........",
			".###...........",
			"...............",
			"...............",
			"...............",
			"...............",
			"..............."},
			answer(7, in));
		assertArrayEquals(new String[]{
			"...............",
			".......###.....",
			".......#.#.....",
			".......###.....",
			"...............",
			"...............",
			"...............",
			"...............",
			"..............."},
			answer(8, in));
		assertArrayEquals(new String[]{
			"...............",
			".###...........",
			".#..##.........",
			".###...........",
			"...............",
			".###.###.......",
			".#.#.#.#.......",
			".###.###.......",
			"..............."},
			answer(9, in));
	}
}
