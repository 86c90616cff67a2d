import java.awt.Graphics;

/**
 * Filled square of side 2*shapeRadius around the click point.
 */
class Square extends Shape
{
   void draw(Graphics g)
   {
      g.setColor(color);
      g.fillRect(x-shapeRadius, y-shapeRadius, 2*shapeRadius, 2*shapeRadius);
   }
}
