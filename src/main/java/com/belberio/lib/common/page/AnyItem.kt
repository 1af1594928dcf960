package com.belberio.lib.common.page

/** What a server list page's card item is (PageMultiType's items carry one; PageMultiTypeContext is one). */
interface AnyItem
