public final class TaskTable {
      public int size;
      public TaskEntry entry;
      public Player player;
      public Builder builder;
      public boolean ready;
      public final int getSize() {
           // size indexes builder.items here, so it must stay within that array.
           return this.builder.items[this.size].value;
      }
}
