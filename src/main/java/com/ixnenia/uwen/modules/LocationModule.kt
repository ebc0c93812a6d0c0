package com.ixnenia.uwen.modules

/**
 * The location module's type, for the module page's choice of one grid column. The data library
 * has no location module, so no module is one.
 */
interface LocationModule
