/*
 * Gathers the static entry points for every domain command builder. The builders have private
 * constructors, so each call here goes through that class's package-private builder() and hands
 * back a new instance. Transfer and Update add a second step that picks the operation. For
 * example, DomainCommandBuilder.transfer().request() or DomainCommandBuilder.update().status().
 */
package it.nic.epp.client.core.command.domain;

public interface DomainCommandBuilder {

    static DomainCheckCommandBuilder check (){
     return DomainCheckCommandBuilder.builder();
    }

    static DomainCreateCommandBuilder create(){
        return DomainCreateCommandBuilder.builder();
    }

    static DomainDeleteCommandBuilder delete(){
        return DomainDeleteCommandBuilder.builder();
    }

    static DomainInfoCommandBuilder info(){
        return DomainInfoCommandBuilder.builder();
    }

    /**
     * Returns a new Transfer on every call. It holds no state and only groups the five transfer
     * builders.
     */
    static Transfer transfer(){
        return new Transfer();
    }

    static Update update(){
        return new Update();
    }

    /**
     * Its private constructor means transfer() is the only way shown to obtain one.
     */
    class Transfer{
        public DomainTransferQueryCommandBuilder query(){
            return DomainTransferQueryCommandBuilder.builder();
        }
        public DomainTransferApprove approve(){
            return DomainTransferApprove.builder();
        }
        public DomainTransferCancelCommandBuilder cancel(){
            return DomainTransferCancelCommandBuilder.builder();
        }
        public DomainTransferReject reject(){
            return DomainTransferReject.builder();
        }
        public DomainTransferRequest request() {
            return DomainTransferRequest.builder();
        }
        private Transfer(){}
    }

    /**
     * Stateless, like Transfer. Each method returns a new update builder of its kind, and its
     * private constructor limits creation to update().
     */
    class Update{
        public DomainUpdateStatusCommandBuilder status(){
            return DomainUpdateStatusCommandBuilder.builder();
        }
        public DomainUpdateRegistrantCommandBuilder registrant(){
            return DomainUpdateRegistrantCommandBuilder.builder();
        }
        public DomainUpdateHostCommandBuilder host(){
            return DomainUpdateHostCommandBuilder.builder();
        }
        public DomainUpdateRestoreCommandBuilder restore(){
            return DomainUpdateRestoreCommandBuilder.builder();
        }
        public DomainUpdateSimpleCommandBuilder simple(){
            return DomainUpdateSimpleCommandBuilder.builder();
        }
        private Update(){}
    }
}
