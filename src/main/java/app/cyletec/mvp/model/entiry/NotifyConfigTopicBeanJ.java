/*
 * Mutable settings for topic notifications: three on/off flags and two string options, all null
 * until they are set.
 */
package app.cyletec.mvp.model.entiry;

/**
 * Package-private, so only classes in this package can name the type directly.
 */
class NotifyConfigTopicBeanJ {

    /**
     * Boxed Boolean fields can be null, meaning unset; unboxing one in that state throws
     * NullPointerException.
     */
    private Boolean approvalAnswer;
    /**
     * Unlike the flags, this and results are strings, and this class does not limit which values
     * they may hold.
     */
    private String commentAndReply;
    private Boolean likeComment;
    private Boolean newAndKicksOff;
    private String results;

    public NotifyConfigTopicBeanJ() {
    }

    public Boolean getApprovalAnswer() {
        return approvalAnswer;
    }

    public void setApprovalAnswer(Boolean approvalAnswer) {
        this.approvalAnswer = approvalAnswer;
    }

    public String getCommentAndReply() {
        return commentAndReply;
    }

    public void setCommentAndReply(String commentAndReply) {
        this.commentAndReply = commentAndReply;
    }

    public Boolean getLikeComment() {
        return likeComment;
    }

    public void setLikeComment(Boolean likeComment) {
        this.likeComment = likeComment;
    }

    public Boolean getNewAndKicksOff() {
        return newAndKicksOff;
    }

    public void setNewAndKicksOff(Boolean newAndKicksOff) {
        this.newAndKicksOff = newAndKicksOff;
    }

    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        this.results = results;
    }
}
