/**
 * Cycles a per-mode counter and writes one slice of a per-mode table to a Channel at a position.
 * advance raises index on every call in mode 0 and on every second call in modes 1 to 5. emit
 * passes index times a per-mode stride as the third argument of write. Other modes change nothing.
 */
public final class Sequencer {
  private int x;
  private int y;
  public int index = 0;
  private int mode;
  /**
   * Counts calls in modes 1 to 5 so that index only rises on even counts.
   */
  private int steps = 0;

  public Sequencer(int x,
                   int y, int mode) {
    this.x = x;
    this.y = y;
    this.mode = mode;
  }

  public final void advance() {
    if (mode == 1) {
      steps++;
      // After four calls, steps is 4 and index is 2.
      if (steps % 2 == 0) {
        index++;
      }
    } else if (mode == 0) {
      index++;
    } else if (mode == 2
            || mode == 3
            || mode == 4
            || mode == 5) {
      steps++;
      if (steps % 2 == 0) {
        index++;
      }
    }
  }

  /**
   * Modes outside 0 to 5 write nothing. Modes 2 to 5 shift x by 20 and y by 4.
   */
  public final void emit(Channel channel) {
    if (mode == 0) {
      channel.write(Tables.TABLE_0,
                    0,
                   index * 3, 3, 3, 0,
           x,
                    y,
                   0);
    } else if (mode == 1) {
      channel.write(Tables.TABLE_1,
                    0,
                    index * 20, 20, 20, 0,
           x,
                     y,
                    33);
    } else if (mode == 2) {
      channel.write(Tables.TABLE_2,
                    0,
                    index * 15, 14, 15, 0,
           x + 20,
                     y + 4, 20);
    } else if (mode == 3) {
      channel.write(Tables.TABLE_3,
                    0,
                    index << 3, 8, 8, 0,
           x + 20,
                     y + 4, 20);
    } else if (mode == 4) {
      channel.write(Tables.TABLE_4,
                    0,
                    index << 3, 8, 8, 0,
           x + 20,
                     y + 4, 20);
    } else if (mode == 5) {
      channel.write(Tables.TABLE_5,
                    0,
                   index * 14, 14, 14, 0,
           x + 20,
                     y + 4, 20);
    }
  }

}
