/*
 * Fixed set of quality labels carried by VideoStream.
 */
package model;

public enum Quality {
   MPEG_4,
   WEBM,
   V3GPP,
   M4A,
   WEBMA
}
