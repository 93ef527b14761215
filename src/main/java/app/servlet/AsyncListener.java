/*
 * Listener for the stages of an asynchronous request. Each of the four callbacks receives a
 * javax.servlet.AsyncEvent for the stage it handles.
 */
package app.servlet;

import java.util.EventListener;

import javax.servlet.AsyncEvent;

/**
 * Extends only the EventListener marker, not javax.servlet.AsyncListener, so instances can't be
 * passed where that type is required.
 */
public interface AsyncListener extends EventListener
{
    private static String decodeText(String _text)
    {
        StringBuilder _b = new StringBuilder();

        char[] _chars = _text.toCharArray();

        for (int _i = 0;
             _i < _chars.length;
             _i += 1)
        {
            // Characters at index modulo 0, 1 and 2 are XORed with a per-slot key and cut to 16
            // bits, and index modulo 3 is complemented.
            switch (_i % 4)
            {
                case 0:
                    _b.append((char) (_chars[_i] ^ 331948));
                    break;
                case 1:
                    _b.append((char) (_chars[_i] ^ 1508702476));
                    break;
                case 2:
                    _b.append((char) (_chars[_i] ^ -513443546));
                    break;
                default:_b.append((char) ~  _chars[_i]);
                    break;
            }
        }
        return _b.toString();
    }

    /**
     * Called when the asynchronous work completes; the other callbacks cover error, restart and
     * timeout.
     */
    void onComplete(AsyncEvent _asyncEvent);

    void onError(AsyncEvent _asyncEvent);

    void onStartAsync(AsyncEvent _asyncEvent);

    void onTimeout(AsyncEvent _asyncEvent);
}
