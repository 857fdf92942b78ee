package com.quabenia.rebate.data.bean.releaseTask

/**
 * Submissions awaiting review; read only by the missing audit screen.
 */
class AuditManagementEntity
