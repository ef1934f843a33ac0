/*
 * Animates a face in its own window on a separate thread, picking frames from the state and score
 * held in a shared Message that the GUI thread changes. run loops forever: while the state is 0 it
 * cycles frames for the current score band, state 1 has its own waiting loop, states 2 and 3 play
 * a one-shot reaction that also moves the score and then return to state 0, and state 4 stays on
 * the last image. faceStateChanger and faceChange pace frames in 10 ms ticks and request repaints,
 * and paintComponent draws whichever frame index was stored last.
 */
package DravoVan;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class DravoVan_G extends JPanel implements Runnable{
	private static final long serialVersionUID = -6091351578675194380L;

	/**
	 * The Hi-5 and Slap branches only move the score while it is inside these bounds, so a score
	 * starting at 0 stays within -2 to 2.
	 */
	private static int scUpper = 2;			// Upper Score to wait Test
	private static int scLower = -2;		// Lower Score to wait Test
	private static int Face_all = 26;		// 26 faces in total
	/**
	 * Static and refilled by each constructor; indices 0 to 24 load face0.png to face24.png and
	 * index 25 loads pass_G.png.
	 */
	private static Image[] faces = new Image[Face_all];
	private int faceNum;
	private static Message me;				// Common instance
	private String comment = "You must study hard !!";
	
	public DravoVan_G(Message m){
		me = m;
		URL[] url = new URL[Face_all];
		
		ClassLoader loader = this.getClass().getClassLoader();
		for(int i=0; i<Face_all-1; i++) {
			String s = "Face_G/face";
			s = s.concat(Integer.toString(i));
			s = s.concat(".png");
			url[i] = loader.getResource(s);
		}
		url[Face_all-1] = loader.getResource("Face_G/pass_G.png");

		for (int i=0;i<Face_all; i++) {
			ImageIcon image = new ImageIcon(url[i]);
			faces[i] = image.getImage();
		}
	}

	public void run() {
		System.out.println("Starting DravoVan");
		JFrame frame = new JFrame("Face Display");
		frame.getContentPane().add(this);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setSize(380,380);
		frame.setLocation(650,0);		// Moves to Right-top
		frame.setVisible(true);

		while(true) {
			// For Angry
			while(me.getState() ==0 && me.getScore()>=scUpper){
				int[] tim1 = {20,20,20,20,20,20};
				int[] face1 = {0,1,2,3,4,5};
				for(int i=0; i<face1.length; i++) {
					faceStateChanger(0,tim1[i],face1[i]);
					if(me.getState() != 0)	break;
				}
			}

			// For Normal
			while(me.getState() ==0 && scLower < me.getScore() && me.getScore() < scUpper){
				int[] tim2 = {20,20,20,20,20,20};
				int[] face2 = {0,1,2,3,4,5};
				for(int i=0; i<face2.length; i++) {
					faceStateChanger(0,tim2[i],face2[i]);
					if(me.getState() !=0 )	break;
				}
			}

			// For Surprise
			while(me.getState() ==0 && me.getScore()<=scLower){
				int[] tim3 = {20,20,20,20,20,20};
				int[] face3 = {0,1,2,3,4,5};
				for(int i=0; i<face3.length; i++) {
					faceStateChanger(0,tim3[i],face3[i]);
					if(me.getState() !=0 )	break;
				}
			}
				
			// Waiting for All description
			while(me.getState() ==1){
				int[] timW = {20,20,20,20};
				int[] faceW = {0,1,2,3};
				for(int i=0; i<faceW.length; i++) {
					faceStateChanger(0,timW[i],faceW[i]);
					if(me.getState() !=1 )	break;
				}
			}

			// For Hi-5
			if(me.getState() ==2){
				if(me.getScore()<scUpper){
					me.upScore();
				}
				//			  	  6, 7, 8, 9,10,11,12,13,14,15,
				int[] timH = {10,10,10,10,10,10,20,30,60,50};
				int[] faceH = {6,7,8,9,10,11,12,13,14,15};
				for(int i=0; i<faceH.length; i++) {
					faceStateChanger(2,timH[i],faceH[i]);
					if(me.getState() !=2 )	break;
				}
				// Only reset to 0 when the sequence finished undisturbed, so a state set meanwhile
				// by the GUI thread is kept for the next pass of the outer loop.
				if(me.getState()==2){
					me.setState(0);				// For the non-interrupt case
				}
			}

			// For Slap
			if(me.getState() ==3){
				if(scLower < me.getScore()){
					me.downScore();
				}
				//			  	  16,17,18,19,20,21,22,23,24,
				int[] timS = {10,10,10,10,10,    20,30,60,50};
				int[] faceS = {16,17,18,19,20,21,22,23,24};
				for(int i=0; i<faceS.length; i++) {
					faceStateChanger(3,timS[i],faceS[i]);
					if(me.getState() !=3 )	break;
				}
				if(me.getState()==3){
					me.setState(0);				// For the non-interrupt case
				}
			}

			// For Passed: stays on the passed face for good
			if(me.getState() ==4){
				long pass = System.currentTimeMillis();
				// The current time in milliseconds is shown above the pass face.
				comment = "No.:" + pass;
				// Never exits: the thread repaints the pass face every 10 ms from here on, so
				// later state changes have no effect.
				while(true) {
					faceChange(Face_all-1);			// Passed Face
				}
			}
		}//end of while(State)
	}

	private void faceStateChanger(int state,int timer,int faceNum) {
		// Stops early once the state differs from the state argument; for example a timer of 20
		// gives 20 repaints of about 10 ms each, roughly 200 ms on one frame.
		while(me.getState() == state && timer>0){
			faceChange(faceNum);
			timer -= 1;
		}
	}

	private void faceChange(int faceNum) {
		this.faceNum = faceNum;
		repaint();
		// An interrupt only cuts the sleep short; the loop carries on.
		try{ Thread.sleep(10); }catch(InterruptedException e){}
	}

	public void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		super.paintComponent(g2);
		// The face is drawn at (40,30), just below the comment text whose baseline is y=20.
		g2.drawImage(faces[faceNum], 40, 30, this);
		g2.drawString(comment,40,20);
	}
}
