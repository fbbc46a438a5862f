/**
 * Groups a slot index with an entry, player and builder, and reads that slot's value from the
 * builder's items.
 */
public final class TaskTable {
      public int index;
      public TaskEntry entry;
      public Player player;
      public Builder builder;
      public boolean ready;
      public final int getSize() {
           // index must stay within builder.items.
           return this.builder.items[this.index].value;
      }
}
