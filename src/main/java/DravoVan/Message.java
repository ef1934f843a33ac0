/*
 * Holds the robot state code and score shared by the GUI thread and the face thread; each method
 * is synchronized on the instance, so a write by one thread is seen by the other.
 */
package DravoVan;

public class Message {
	private int robState=0;
	// 0:wait, 1:read, 2:Hi-5, 3:Slap, 4:Passed
	private int score=0;
	
	public synchronized void setState(int state) {
		this.robState = state;
	}

	public synchronized int getState() {
		return this.robState;
	}
	
	public synchronized int getScore() {
		return this.score;
	}

	public synchronized void upScore() {
		score+=1;
		System.out.println("Score=" + score);
	}

	public synchronized void downScore() {
		score-=1;
		System.out.println("Score=" + score);
	}

}
