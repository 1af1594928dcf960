// Renamed form of ARouter's ClassUtils (the class names of a package in the app's dex files; the widget list page's scan).
package scanner

typealias ClassFinder = com.alibaba.android.arouter.utils.ClassUtils
