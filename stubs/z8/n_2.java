// Stands in for kotlinx.coroutines.channels.ChannelResult.Failed (R8-renamed): no value received.
package z8;

public class n_2 {
}
