package org.valdevia.gitbucket.fess
package controller

import gitbucket.core.controller.ControllerBase

class FessController extends ControllerBase {
}
