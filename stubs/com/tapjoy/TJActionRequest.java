// Stand-in for the Tapjoy SDK's action request (only passed along).
package com.tapjoy;

public interface TJActionRequest {
}
