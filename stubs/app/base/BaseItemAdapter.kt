// BaseRecyclerViewAdapterHelper's BaseQuickAdapter under its renamed name, in the minified form n7.f_2 (its callers use Y0/e1/x0/b).
package app.base

typealias BaseItemAdapter<T, VH> = n7.f_2<T, VH>
