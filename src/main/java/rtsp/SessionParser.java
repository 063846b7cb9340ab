/*
 * Parses a session description body line by line into a session name, session-level attributes and
 * one attribute map per media line. Attribute lines attach to whichever section was opened last,
 * so those before the first m= line are session-level.
 */
package rtsp;

import media.MalformedDataException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SessionParser {

    public String name;
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<String> media = new ArrayList<>();
    public final List<Map<String, String>> mediaAttributes = new ArrayList<>();

    public static SessionParser parse(String body) throws MalformedDataException {
        SessionParser description = new SessionParser();
        Map<String, String> attributes = description.attributes;
        for (String line : body.split("\r?\n")) {
            if (line.isEmpty()) continue;
            // Each non-empty line must be a type letter followed by '='; anything shorter or
            // different throws MalformedDataException.
            if (line.length() < 2 || line.charAt(1) != '=') throw MalformedDataException.create(line, null);
            String value = line.substring(2);
            switch (line.charAt(0)) {
                case 's' -> description.name = value;
                case 'm' -> {
                    description.media.add(value);
                    // Opening a media section sends all later a= lines to that section's new map.
                    description.mediaAttributes.add(attributes = new LinkedHashMap<>());
                }
                case 'a' -> {
                    // a=rtpmap:96 H264/90000 stores key rtpmap with value "96 H264/90000". A line
                    // with no colon stores an empty value, and a repeated key keeps the last
                    // value.
                    String[] pair = value.split(":", 2);
                    attributes.put(pair[0], pair.length > 1 ? pair[1] : "");
                }
                default -> { }
            }
        }
        return description;
    }
}
