/*
 * Paging cursor starting at page 1; update sets hasMore only while page is below the result's page
 * count.
 */
package paging;

import com.fongmi.android.tv.bean.Result;

public class PageState {

    public int page = 1;
    public boolean hasMore = true;

    public void update(Result result) {
        hasMore = page < result.getPageCount();
    }
}
