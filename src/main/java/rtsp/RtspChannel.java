/*
 * Reader thread for one RTSP socket. It starts itself on construction, splits incoming bytes into
 * messages and posts each one to the main looper for client.responder. send writes outgoing
 * messages from the calling thread. A message is its header lines, then an empty line, then
 * Content-Length bytes of body split into lines.
 */
package rtsp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.handlers.EventTask;

import collect.FixedList;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class RtspChannel extends Thread {

    private final RtspClient client;
    private final Socket socket;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RtspChannel(RtspClient client, Socket socket) {
        this.client = client;
        this.socket = socket;
        start();
    }

    /**
     * Joins the lines with CRLF; because RtspRequest.lines ends with two empty strings, the text
     * ends in CRLF CRLF. A write failure is reported to client.listener.onFailure instead of being
     * thrown.
     */
    public void send(List<String> lines) {
        try {
            OutputStream output = socket.getOutputStream();
            output.write(TextUtils.join("\r\n", lines).getBytes(StandardCharsets.UTF_8));
            output.flush();
        } catch (IOException e) {
            client.listener.onFailure("Failed to send RTSP message.", e);
        }
    }

    @Override
    public void run() {
        try {
            DataInputStream reader = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            List<String> lines = new ArrayList<>();
            int length = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    lines.add(line);
                    // Matches the header name without regard to case; the 15 characters skipped
                    // are exactly "Content-Length:".
                    if (line.regionMatches(true, 0, "Content-Length:", 0, 15)) length = Integer.parseInt(line.substring(15).trim());
                    continue;
                }
                // An empty line with no headers collected yet, such as an extra CRLF between
                // messages, is skipped.
                if (lines.isEmpty()) continue;
                lines.add("");
                // Without a Content-Length header, length stays 0 and no body bytes are read.
                byte[] body = new byte[length];
                reader.readFully(body);
                for (String bodyLine : new String(body, StandardCharsets.UTF_8).split("\r?\n")) lines.add(bodyLine);
                // Posts a copy so the list handed to the main thread is not touched again by this
                // loop; lines and length are then reset for the next message.
                handler.post(new EventTask(client.responder, FixedList.copyOf(lines), 22));
                lines = new ArrayList<>();
                length = 0;
            }
        } catch (IOException ignored) {
        }
    }
}
