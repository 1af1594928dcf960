package ui

/**
 * Marks a page that follows the page3 contract: the base activity lays it out through initView and
 * starts its observers through observeData.
 */
interface Page3Host
