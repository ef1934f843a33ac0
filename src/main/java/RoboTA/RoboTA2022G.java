/*
 * Main window of a grading tool: the user opens an input image and a submitted output image, picks
 * a task number and presses Test. actionPerformed runs ImageTest2022, shows the expected answer on
 * the left and either the submission or a difference map on the right, colours the Test button,
 * and sets the shared Message state so the DravoVan_G face thread reacts. Test relies on main
 * having already set the static me. seikai records passed tasks; once all nine have passed, the
 * state becomes 4.
 */
package RoboTA;

import DravoVan.DravoVan_G;
import DravoVan.Message;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

public class RoboTA2022G extends JPanel implements ActionListener {
	private static final long serialVersionUID = 3770899728342110126L;

	private int Kadai_num = 9;					// Total Kadai_num
	/**
	 * One slot per task at index task number minus one, set to 1 on a pass and never cleared, so
	 * passing the same task twice still counts once.
	 */
	private int[] seikai = new int[Kadai_num];

	/**
	 * Width of the left image, used to place the right image beside it.
	 */
	private int w1 = 0;

	private BufferedImage bimg1 = null;
	private BufferedImage bimg2 = null;
	private BufferedImage bimg3 = null;
	private BufferedImage bimg4 = null;
	private BufferedImage bimgR = null;			// Right image
	private BufferedImage bimgL = null;			// Left image

	private String comment = "Please open image file !";

	private JMenuItem openItem1;
	private JMenuItem openItem2;
	private JMenuItem closeItem;
	private JMenuItem exitItem;
	private JButton test;
	private Choice cho1;

	private int test_color = 0;
	private int test_level;
	private long p_num;
	private int Kadai_no;
	/**
	 * Indexed by test_color: 0 yellow after opening or closing files, 1 green on a pass, 2 red on
	 * a failure.
	 */
	Color[] c = {Color.yellow, Color.green, Color.red};

	static Message me;
	static DravoVan_G fd;

	public static void main(String[] args) {
		JFrame frame = new JFrame("Media Project I: RoboTA_G");
		RoboTA2022G rt = new RoboTA2022G();
		frame.getContentPane().add(rt);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(650,600);
		frame.setVisible(true);

		// The face thread starts after the window is shown and shares this Message with the button
		// handler.
		me = new Message();
		fd = new DravoVan_G(me);			// Start the face display
		new Thread(fd).start();
	}

	public RoboTA2022G() {

		JPanel buttonPanel1 = new JPanel();
		buttonPanel1.setLayout(new GridLayout(1,4));

		JMenuBar menuBar1 = new JMenuBar();
		JMenu fileMenu = new JMenu("Image File");
		
		openItem1 = new JMenuItem("Input Image");
		openItem1.addActionListener(this);
		fileMenu.add(openItem1);

		openItem2 = new JMenuItem("Output Image");
		openItem2.addActionListener(this);
		fileMenu.add(openItem2);

		closeItem = new JMenuItem("Close");
		closeItem.addActionListener(this);
		fileMenu.add(closeItem);

		fileMenu.addSeparator();

		exitItem = new JMenuItem("End");
		exitItem.addActionListener(this);
		fileMenu.add(exitItem);
		menuBar1.add(fileMenu);
		buttonPanel1.add(menuBar1);

		test = new JButton("Test");
		test.setBackground(c[test_color]);
		test.addActionListener(this);
		buttonPanel1.add(test);
		
		JButton kadai=new JButton("Kadai:");
		buttonPanel1.add(kadai);

		cho1 = new Choice();
		// Entries "1" to "9" are parsed back into Kadai_no when Test is pressed.
		for(int i=0;i<seikai.length;i++) {
			cho1.add(Integer.toString(i+1));
		}
		buttonPanel1.add(cho1);

		add(buttonPanel1);
	}

	public void actionPerformed(ActionEvent evt) {

		if (evt.getSource() == openItem1) {
			bimg1=openFile();
			// openFile gives null on cancel or a failed read, so the width falls back to 0.
			w1 = (bimg1 != null) ? bimg1.getWidth() : 0;
			bimgL = bimg1;
			comment = "Open input image file !";
			test_color = 0;
			repaint();
		}
		else if (evt.getSource() == openItem2) {
			bimg2=openFile();
			bimgR = bimg2;
			comment = "Open output image file !";
			test_color = 0;
			repaint();
		}
		else if (evt.getSource() == closeItem) {
			bimg1 = null;
			bimg2 = null;
			bimg3 = null;
			bimg4 = null;
			bimgR = null;
			bimgL = null;
			comment = "Please open image files !";
			w1 = 0;
			test_color = 0;
			repaint();
		}
		else if (evt.getSource() == test){
			if(bimg1 == null){
				comment = "Please open input image file !";
				repaint();
			} 
			else if(bimg2 == null){
				comment = "Please open output image file !";
				repaint();
			} 
			else{
				// State 1 is set before grading, and one of states 2, 3 or 4 follows once the
				// result is known.
				me.setState(1);				// Waiting for All description
				String Kadai_s;				// Kadai string (e.g. 9 => "9")
				Kadai_s = cho1.getSelectedItem();
				Kadai_no = Integer.parseInt(Kadai_s);
				ImageTest2022 igtest = new ImageTest2022(Kadai_no, bimg1, bimg2);
				igtest.doTest();
				bimg3 = igtest.getAnswer();
				bimgL = bimg3;
				// With bimg1 cleared, the next Test asks for a new input file instead of regrading
				// the same one.
				bimg1 = null;				// To clear last test result
				w1 = bimg3.getWidth();

				test_level = igtest.getTest_Level();
				if(test_level == 0){
					seikai[Kadai_no-1] = 1;
					// The ninth distinct pass sends state 4, which keeps the face on the pass
					// image.
					if(countSeikai()==Kadai_num){
						me.setState(4);				// For All Passed
						test_color = 1;
						comment = "(^^) Kadai:" + Kadai_s + " is Good !";
						bimgR = bimg2;
						repaint();
					} 
					else{
						me.setState(2);				// For Hi-5
						test_color = 1;
						comment = "(^^) Kadai:" + Kadai_s + " is Good !";
						bimgR = bimg2;
						repaint();
					}
					repaint();
				} 
				else {
					me.setState(3);					// For Slap
					test_color = 2;
					if(test_level == 1) {
						comment = "(TT) Image file width is Bad !";
						bimgR = bimg2;
					}
					if(test_level == 2){
						comment = "(TT) Image file height is Bad !";
						bimgR = bimg2;
					}
					// Only level 3 shows the difference map on the right; width and height
					// failures show the submission itself.
					if(test_level == 3){
						p_num = igtest.getP_num();
						comment = "(TT) Number of error pixels:" + p_num;
						bimg4 = igtest.getDiff();
						bimgR = bimg4;
					}
					repaint();
				}
			}
		} 
		else{
			// Reached only for the End item among the registered sources; it ends the program.
			System.exit(0);
		}
	}

	protected int countSeikai(){
		int total = 0;
		for(int i=0;i<seikai.length;i++){
			total+=seikai[i];
		}
		return total;
	}

	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		super.paintComponent(g2);
			g2.drawImage(bimgL,10,80,null);
			// Example: a left image 256 px wide ends at x=266, so the right one starts at 276,
			// leaving a 10 px gap.
			g2.drawImage(bimgR,w1+20,80,null);
			test.setBackground(c[test_color]);
			g2.drawString(comment,20,60);
	}

	protected BufferedImage openFile() {
		BufferedImage bimg_tmp = null;
		JFileChooser chooser = new JFileChooser();
		chooser.setCurrentDirectory(new File("."));

		ExtensionFileFilter filter = new ExtensionFileFilter();
		filter.addExtension("jpg");
		filter.addExtension("gif");
		filter.addExtension("bmp");
		filter.setDescription("jpg,gif,bmp");
		chooser.setFileFilter(filter);

		// On cancel bimg_tmp stays null.
		int r = chooser.showOpenDialog(this);
		if (r == JFileChooser.APPROVE_OPTION) {
			String name = chooser.getSelectedFile().getPath();
			try{
				// ImageIO.read also returns null when no reader handles the file's format.
				bimg_tmp = ImageIO.read(new File(name));
				repaint();
			}catch(Exception e){
				System.out.println("Image file error !");
				e.printStackTrace();
			}
		}
		return bimg_tmp;
	}

	protected class ExtensionFileFilter extends FileFilter {
		private String description="";
		private ArrayList<String> extensions = new ArrayList<String>();

		public void addExtension(String extension) {
			// Example: "JPG" becomes ".jpg", so matching in accept is by lowercase suffix.
			if (!extension.startsWith(".")) extension="."+extension;
			extensions.add(extension.toLowerCase());
		}

		public void setDescription(String aDescription) {
			description=aDescription;
		}

		public String getDescription() {
			return description;
		}

		public boolean accept(File f) {
			// Directories are always shown so the user can browse into them.
			if (f.isDirectory()) return true;
			String name = f.getName().toLowerCase();
			for (int i=0;i<extensions.size();i++) if (name.endsWith(extensions.get(i))) return true;
			return false;
		}
	}

}
