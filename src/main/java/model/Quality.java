package model;

public enum Quality {
   MPEG_4
}
