/*
 * Implements the answer detail model with no members of its own, only the constructor-injected
 * repository manager passed to BaseModel.
 */
package app.cyletec.mvp.model

import app.cyletec.mvp.contract.AnswerDetailContract

import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel

import javax.inject.Inject

class AnswerDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AnswerDetailContract.Model
