/*
 * Packs a duration and the cue texts into a byte array using a Parcel.
 */
package encoding;

import android.os.Parcel;

import collect.ImmutableItems;

public final class CueEncoder {

    public static byte[] encode(long durationUs, ImmutableItems cues) {
        Parcel parcel = Parcel.obtain();
        parcel.writeLong(durationUs);
        parcel.writeInt(cues.size());
        // Each cue is written as its String.valueOf text, so a null cue becomes "null".
        for (Object cue : cues) parcel.writeString(String.valueOf(cue));
        byte[] bytes = parcel.marshall();
        // Recycled only after marshall has produced the returned bytes.
        parcel.recycle();
        return bytes;
    }
}
