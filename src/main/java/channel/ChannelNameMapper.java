/*
 * Function that pairs each name it receives with one fixed Channel, returning a new
 * name-to-channel map entry. The input must be a String, or the cast throws.
 */
package channel;

import com.fongmi.android.tv.bean.Channel;

import java.util.AbstractMap;
import java.util.function.Function;

public final class ChannelNameMapper implements Function {

  public final Channel channel;
  public final int type;

  public ChannelNameMapper(Channel channel, int type) {
    this.channel = channel;
    this.type = type;
  }

  @Override
  public Object apply(Object name) {
    return new AbstractMap.SimpleEntry<>((String) name, channel);
  }
}
