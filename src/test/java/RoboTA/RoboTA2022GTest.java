/*
 * Drives the grading window by clicking its own controls. Window replaces openFile so that each
 * menu click loads the image held in next, and find walks the component tree to locate the two
 * menu items, the Test button and the task Choice. The grade helper loads the input and the
 * output, selects the task number and presses Test. The outcome is read from the shared Message
 * state and from countSeikai.
 */
package RoboTA;

import static org.junit.Assert.assertEquals;

import Answer.AnswerImage;
import DravoVan.Message;
import GImage.GImage_2;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.Before;
import org.junit.Test;

/**
 * Drives the grading window through its own menu, button and choice; only the file dialog is
 * replaced. Needs a display (java.awt.Choice), so the build runs under xvfb-run.
 */
public class RoboTA2022GTest {

	/** Five 3x3 black blocks on white, so that every task, the contour ones too, has work. */
	private static final String[] INPUT = {
		".............",
		".###.###.###.",
		".###.###.###.",
		".###.###.###.",
		".............",
		".###.###.....",
		".###.###.....",
		".###.###.....",
		"............."};

	/**
	 * openFile returns whatever next holds at the moment the menu item is clicked.
	 */
	private static class Window extends RoboTA2022G {
		private static final long serialVersionUID = 1L;
		BufferedImage next;

		@Override
		protected BufferedImage openFile() {
			return next;
		}
	}

	private Window window;
	private JMenuItem input, output;
	private JButton test;
	private Choice choice;

	@Before
	public void setUp() {
		// The static Message is replaced before each test, so state from an earlier test does not
		// carry over.
		RoboTA2022G.me = new Message();
		window = new Window();
		find(window);
	}

	/**
	 * JMenuBar is checked before the generic Container branch because a menu bar is itself a
	 * Container and would otherwise be searched instead of recorded.
	 */
	private void find(Container c) {
		for(Component k : c.getComponents()){
			if(k instanceof JMenuBar){
				// Item 0 of the first menu loads the input and item 1 loads the output; the grade
				// helper relies on this order.
				input = ((JMenuBar)k).getMenu(0).getItem(0);
				output = ((JMenuBar)k).getMenu(0).getItem(1);
			}
			else if(k instanceof JButton && "Test".equals(((JButton)k).getText())) test = (JButton)k;
			else if(k instanceof Choice) choice = (Choice)k;
			else if(k instanceof Container) find((Container)k);
		}
	}

	private static GImage_2 inputImage() {
		GImage_2 g = new GImage_2(INPUT.length, INPUT[0].length());
		for(int y=0;y<INPUT.length;y++){
			for(int x=0;x<INPUT[0].length();x++){
				g.pixel[y][x] = (INPUT[y].charAt(x)=='#') ? 0 : 255;
			}
		}
		return g;
	}

	/**
	 * next is set just before each click because openFile reads it at click time.
	 */
	private void grade(int Kadai_no, BufferedImage out) {
		window.next = inputImage().changeToBufferedImage();
		input.doClick();
		window.next = out;
		output.doClick();
		choice.select(Integer.toString(Kadai_no));
		test.doClick();
	}

	private static BufferedImage rightOutput(int Kadai_no) {
		return new AnswerImage().getAnswer(Kadai_no, inputImage()).changeToBufferedImage();
	}

	@Test
	public void testWithNoImageGradesNothing() {
		test.doClick();
		// Pressing Test with no image loaded leaves the state at 0 and counts no passes.
		assertEquals(0, RoboTA2022G.me.getState());
		assertEquals(0, window.countSeikai());
	}

	@Test
	public void wrongOutputFails() {
		grade(1, inputImage().changeToBufferedImage());
		// Submitting the unchanged input for task 1 sets state 3 and counts no pass.
		assertEquals(3, RoboTA2022G.me.getState());
		assertEquals(0, window.countSeikai());
	}

	@Test
	public void rightOutputsPassUntilAllNineAreDone() {
		grade(1, rightOutput(1));
		// One correct answer sets state 2 and counts one pass.
		assertEquals(2, RoboTA2022G.me.getState());
		assertEquals(1, window.countSeikai());
		for(int k=2;k<=9;k++){
			grade(k, rightOutput(k));
		}
		// After all nine tasks pass, the state becomes 4.
		assertEquals(4, RoboTA2022G.me.getState());
		assertEquals(9, window.countSeikai());
	}
}
