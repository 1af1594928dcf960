package com.belberio.lib.common.appEngine.menu.model

/** The menu node model under the package its service callers import (title, nodeType, nodeContext, ...). */
typealias NodeModel = com.belberio.lib.menu.model.NodeModel
