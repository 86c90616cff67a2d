/*
 * Holds a 3x3 grid of pip flags, filled row by row through initialize, and draws a filled circle
 * of radius 10 for each flag equal to 1, with centres 25 pixels apart starting at (325, 25); the
 * centre pip w5 lands at (350, 50).
 */
import java.awt.Graphics;

class Wuerfel{
static final int Radius=10;
int w1,w2,w3,w4,w5,w6,w7,w8,w9,spacing;

	void draw(Graphics g)
	{
	spacing = 25; //  3*3 jeweils mit spacing =25
	if (w1==1) g.fillOval(300+(spacing-Radius),spacing-Radius,2*Radius,2*Radius); 
	if (w2==1) g.fillOval(300+(2*spacing-Radius),spacing-Radius,2*Radius,2*Radius); 
	if (w3==1) g.fillOval(300+(3*spacing-Radius),spacing-Radius,2*Radius,2*Radius); 
	//
	if (w4==1) g.fillOval(300+(spacing-Radius),2*spacing-Radius,2*Radius,2*Radius); 
	if (w5==1) g.fillOval(300+(2*spacing-Radius),2*spacing-Radius,2*Radius,2*Radius); 
	if (w6==1) g.fillOval(300+(3*spacing-Radius),2*spacing-Radius,2*Radius,2*Radius); 
	//
	if (w7==1) g.fillOval(300+(spacing-Radius),3*spacing-Radius,2*Radius,2*Radius); 
	if (w8==1) g.fillOval(300+(2*spacing-Radius),3*spacing-Radius,2*Radius,2*Radius); 
	if (w9==1) g.fillOval(300+(3*spacing-Radius),3*spacing-Radius,2*Radius,2*Radius); 
	}
	
	void initialize(int w_1,int w_2,int w_3,int w_4,int w_5,int w_6,int w_7,int w_8,int w_9)
	{
	w1=w_1; w2=w_2; w3=w_3; w4=w_4; w5=w_5; w6=w_6; w7=w_7; w8=w_8; w9=w_9; 
	}
} // end of class Wuerfel
