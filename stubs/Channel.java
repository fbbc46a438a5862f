// Stand-in for the renderer: it prints each region that it is asked to draw.
public class Channel {
    public void write(String sheet, int sourceX, int sourceY, int width, int height, int transform,
            int x, int y, int anchor) {
        System.out.println("draw " + sheet + " from " + sourceX + " " + sourceY + " size " + width + " "
                + height + " transform " + transform + " at " + x + " " + y + " anchor " + anchor);
    }
}
