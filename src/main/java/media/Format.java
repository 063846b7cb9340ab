/*
 * Static table of stream formats, each with a numeric id, a type, a container quality and a
 * resolution label. Callers look up entries in ALL, and the copy constructor builds a new object
 * with the same field values.
 */
package media;

import java.io.Serializable;

import model.Quality;

/**
 * Every field is final, so an instance never changes after construction.
 */
public final class Format implements Serializable {
   /**
    * Numeric format id; each id appears only once in ALL, so it can serve as a lookup key.
    */
   public final int id;
   /**
    * 0, 1 or 2, following the key above the table; 22 entries are type 0, 8 type 1 and 27 type 2.
    */
   public final int type;
   /**
    * Container quality, e.g. MPEG_4 for id 22 and WEBMA for id 251.
    */
   public final Quality mediaFormat;
   /**
    * Resolution label such as 720p60; null for every audio entry, and not unique, since ids 244,
    * 245 and 246 are all WebM 480p.
    */
   public final String label;

   public Format(int id, int type, Quality mediaFormat, String label) {
      this.id = id;
      this.type = type;
      this.mediaFormat = mediaFormat;
      this.label = label;
   }

   // Types: 0 video with audio, 1 audio only, 2 video only. Audio formats have no label.
   public static final Format[] ALL = {
      new Format(17, 0, Quality.V3GPP, "144p"),
      new Format(36, 0, Quality.V3GPP, "240p"),
      new Format(18, 0, Quality.MPEG_4, "360p"),
      new Format(22, 0, Quality.MPEG_4, "720p"),
      new Format(37, 0, Quality.MPEG_4, "1080p"),
      new Format(38, 0, Quality.MPEG_4, "3072p"),
      new Format(43, 0, Quality.WEBM, "360p"),
      new Format(44, 0, Quality.WEBM, "480p"),
      new Format(45, 0, Quality.WEBM, "720p"),
      new Format(46, 0, Quality.WEBM, "1080p"),
      new Format(82, 0, Quality.MPEG_4, "360p"),
      new Format(83, 0, Quality.MPEG_4, "240p"),
      new Format(84, 0, Quality.MPEG_4, "720p"),
      new Format(85, 0, Quality.MPEG_4, "1080p"),
      new Format(91, 0, Quality.MPEG_4, "144p"),
      new Format(92, 0, Quality.MPEG_4, "240p"),
      new Format(93, 0, Quality.MPEG_4, "360p"),
      new Format(94, 0, Quality.MPEG_4, "480p"),
      new Format(95, 0, Quality.MPEG_4, "720p"),
      new Format(96, 0, Quality.MPEG_4, "1080p"),
      new Format(132, 0, Quality.MPEG_4, "240p"),
      new Format(151, 0, Quality.MPEG_4, "72p"),
      new Format(139, 1, Quality.M4A, null),
      new Format(140, 1, Quality.M4A, null),
      new Format(141, 1, Quality.M4A, null),
      new Format(171, 1, Quality.WEBMA, null),
      new Format(172, 1, Quality.WEBMA, null),
      new Format(249, 1, Quality.WEBMA, null),
      new Format(250, 1, Quality.WEBMA, null),
      new Format(251, 1, Quality.WEBMA, null),
      new Format(160, 2, Quality.MPEG_4, "144p"),
      new Format(133, 2, Quality.MPEG_4, "240p"),
      new Format(134, 2, Quality.MPEG_4, "360p"),
      new Format(135, 2, Quality.MPEG_4, "480p"),
      new Format(212, 2, Quality.MPEG_4, "480p"),
      new Format(136, 2, Quality.MPEG_4, "720p"),
      new Format(298, 2, Quality.MPEG_4, "720p60"),
      new Format(137, 2, Quality.MPEG_4, "1080p"),
      new Format(299, 2, Quality.MPEG_4, "1080p60"),
      new Format(264, 2, Quality.MPEG_4, "1440p"),
      new Format(266, 2, Quality.MPEG_4, "2160p"),
      new Format(138, 2, Quality.MPEG_4, "4320p"),
      new Format(278, 2, Quality.WEBM, "144p"),
      new Format(242, 2, Quality.WEBM, "240p"),
      new Format(243, 2, Quality.WEBM, "360p"),
      new Format(244, 2, Quality.WEBM, "480p"),
      new Format(245, 2, Quality.WEBM, "480p"),
      new Format(246, 2, Quality.WEBM, "480p"),
      new Format(247, 2, Quality.WEBM, "720p"),
      new Format(248, 2, Quality.WEBM, "1080p"),
      new Format(271, 2, Quality.WEBM, "1440p"),
      new Format(272, 2, Quality.WEBM, "2160p"),
      new Format(302, 2, Quality.WEBM, "720p60"),
      new Format(303, 2, Quality.WEBM, "1080p60"),
      new Format(308, 2, Quality.WEBM, "1440p60"),
      new Format(313, 2, Quality.WEBM, "2160p"),
      new Format(315, 2, Quality.WEBM, "2160p60")
   };

   /**
    * Copies all four fields; the Quality and label references are shared, not duplicated.
    */
   public Format(Format format) {
      this(format.id, format.type, format.mediaFormat, format.label);
   }
}
