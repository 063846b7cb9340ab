package media;

import java.io.Serializable;

import model.Quality;

public final class Format implements Serializable {
   public final int id;
   public final int type;
   public final Quality mediaFormat;
   public final String label;

   public Format(int id, int type, Quality mediaFormat, String label) {
      this.id = id;
      this.type = type;
      this.mediaFormat = mediaFormat;
      this.label = label;
   }
}
