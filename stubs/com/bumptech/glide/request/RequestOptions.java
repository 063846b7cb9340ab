// Stand-in for Glide's request options: only the members this project calls.
package com.bumptech.glide.request;

public final class RequestOptions {
}
