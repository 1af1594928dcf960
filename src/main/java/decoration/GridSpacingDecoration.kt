package decoration

/** The grid spacing decoration under the name the plan rule page uses. */
typealias GridSpacingDecoration = GridSpacingItemDecoration
