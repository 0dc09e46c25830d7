// Stand-in for the engine wrappers' paged data source: the type a brand may hand out to page
// through a word list (BrandSpecs.getPagedDataSource; no brand in this code gives one).
package com.evrivo.wrappers.paging;

public interface PagedDataSource
{
}
