public final class SleepLoopTask implements Runnable {

      public final  void run() {


            // At most 30 passes; the stop scan below runs on every pass, including those skipped
            // because Game.round equals i.
            for (int i = 0; i < 30; i++) {
                  if(Game.round != i) {
                        Target entry;

                        if( (entry = Registry.findEntry(13)) != null) {
                              // Move to the target when it is more than 22 away on either axis
                              if(Math.abs(entry.x - Player.get().x) > 22 || Math.abs(entry.y - Player.get().y) > 22) {
                                    Player.moveTo(entry.x, entry.y);
                              }

                              Screen.get().setRow(i, -1);
                              Game.update();


                              try {
                                    // Interrupts are swallowed, so only the 30-pass limit or the
                                    // stop scan ends the loop.
                                    Thread.sleep(1);
                              } catch (InterruptedException e) {}
                        }
                  }
                  // Stop as soon as an active entry with a positive size and a key shows up
                  for (int j = 0; j < Registry.rows.size(); j++) {
                        TaskEntry entry = (TaskEntry) Registry.rows.elementAt(j);
                        if (entry.active && entry.size > 0 && entry.key != 0) {

                              return;
                        }
                  }
            }
      }
}
