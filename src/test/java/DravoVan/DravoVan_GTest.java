package DravoVan;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Starts the face display as RoboTA2022G.main does. Needs a display, so the build runs under
 * xvfb-run.
 */
public class DravoVan_GTest {

	private static boolean waitFor(Message m, int state, int score) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while(System.currentTimeMillis() < end){
			if(m.getState()==state && m.getScore()==score) return true;
			Thread.sleep(20);
		}
		return false;
	}

	@Test
	public void hi5RaisesAndSlapLowersTheScore() throws InterruptedException {
		Message m = new Message();
		Thread t = new Thread(new DravoVan_G(m));
		t.setDaemon(true);
		t.start();

		m.setState(2);
		assertTrue(waitFor(m, 0, 1));
		m.setState(3);
		assertTrue(waitFor(m, 0, 0));
	}
}
