/*
 * Empty view model that gives RealNameCommitFragment its vmType and adds nothing to BaseViewModel.
 */
package com.bradero.zgde.business.realname

import com.mivono.base.vm.BaseViewModel

class RealNameViewModel : BaseViewModel()
