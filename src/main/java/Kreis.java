/*
 * Point whose draw renders a filled circle of diameter four.
 */
import java.awt.Graphics;

class Kreis

{
   int x,y;
   static final int Radius = 2;
   void draw(Graphics g)
   {
      g.fillOval(x-Radius,y-Radius,2*Radius,2*Radius);
  }    
}
