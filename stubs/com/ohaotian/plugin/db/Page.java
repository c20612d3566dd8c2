// Stand-in for the outside paging class: only what the page statement reads.
package com.ohaotian.plugin.db;

public class Page<T> {

	public final int pageSize;
	public final int offset;

	public Page(int pageNo, int pageSize) {
		this.pageSize = pageSize;
		this.offset = (pageNo - 1) * pageSize;
	}
}
