// Stand-in for Facebook Audience Network's Ad (not served here): the type the listeners receive.
package com.facebook.ads;

public interface Ad {
}
