/*
 * A stand-in for the registry's EPP server, for trying and testing this library on one machine.
 * It is not the real server: it keeps its data in memory and knows only a small part of EPP.
 */
package it.nic.epp.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import it.nic.epp.xml.common.EppContext;
import it.nic.epp.xml.common.EppMarshalUnmarshal;
import it.nic.epp.xml.extension.CreditMsgData;
import it.nic.epp.xml.extension.contact.OptionalRegistrantType;
import it.nic.epp.xml.extension.contact.RegistrantType;
import it.nic.epp.xml.extension.domain.InfCommonContactType;
import it.nic.epp.xml.extension.domain.InfContactAttrType;
import it.nic.epp.xml.extension.domain.InfContactType;
import it.nic.epp.xml.extension.domain.InfContacts;
import it.nic.epp.xml.extension.domain.InfContactsData;
import it.nic.epp.xml.extension.domain.InfContactsOpType;
import it.nic.epp.xml.extension.domain.Trade;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.ietf.epp.xml.common.CommandType;
import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.ExtAnyType;
import org.ietf.epp.xml.common.LoginType;
import org.ietf.epp.xml.common.MixedMsgType;
import org.ietf.epp.xml.common.MsgQType;
import org.ietf.epp.xml.common.MsgType;
import org.ietf.epp.xml.common.PollOpType;
import org.ietf.epp.xml.common.ReadWriteType;
import org.ietf.epp.xml.common.ResponseType;
import org.ietf.epp.xml.common.ResultType;
import org.ietf.epp.xml.common.TrIDType;
import org.ietf.epp.xml.common.TransferOpType;
import org.ietf.epp.xml.common.TransferType;
import org.ietf.epp.xml.contact.AuthIDType;
import org.ietf.epp.xml.contact.CheckIDType;
import org.ietf.epp.xml.contact.ChgPostalInfoType;
import org.ietf.epp.xml.contact.PostalInfoType;
import org.ietf.epp.xml.contact.StatusType;
import org.ietf.epp.xml.domain.AddRemType;
import org.ietf.epp.xml.domain.AuthInfoType;
import org.ietf.epp.xml.domain.Check;
import org.ietf.epp.xml.domain.CheckNameType;
import org.ietf.epp.xml.domain.CheckType;
import org.ietf.epp.xml.domain.ChkData;
import org.ietf.epp.xml.domain.ContactAttrType;
import org.ietf.epp.xml.domain.ContactType;
import org.ietf.epp.xml.domain.CreData;
import org.ietf.epp.xml.domain.Create;
import org.ietf.epp.xml.domain.Delete;
import org.ietf.epp.xml.domain.InfData;
import org.ietf.epp.xml.domain.Info;
import org.ietf.epp.xml.domain.NsType;
import org.ietf.epp.xml.domain.Status;
import org.ietf.epp.xml.domain.StatusValueType;
import org.ietf.epp.xml.domain.TrStatusType;
import org.ietf.epp.xml.domain.Transfer;
import org.ietf.epp.xml.domain.TrnData;
import org.ietf.epp.xml.domain.Update;
import org.ietf.epp.xml.secDNS.DsDataType;
import org.ietf.epp.xml.secDNS.DsOrKeyType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * EPP over HTTP on 127.0.0.1. Every POST body is read as an EPP command and answered with an EPP
 * response (HTTP 200, text/xml) built with the project's XML classes.
 *
 * <p>Login with the clID and password given at start opens a session, sent back as the
 * {@code JSESSIONID} cookie; any other command but hello needs a live session. It answers contact
 * and domain check, create, info, update and delete, domain transfer, poll req/ack and logout;
 * contacts, domains (with DS records and transfers) and poll messages are kept in memory.
 *
 * <p>Run it as {@code EppServerStub <port> <clID> <password>}.
 */
public class EppServerStub {
  private static final String EPP_NS = "urn:ietf:params:xml:ns:epp-1.0";
  private static final String COOKIE = "JSESSIONID";

  private final int port;
  private final String clID;
  private final String password;
  private final EppContext context;
  private final DatatypeFactory datatypes = DatatypeFactory.newDefaultInstance();
  private final Set<String> sessions = ConcurrentHashMap.newKeySet();
  private final Map<String, Contact> contacts = new HashMap<>();
  private final Map<String, Domain> domains = new HashMap<>();
  private final Map<String, Message> messages = new LinkedHashMap<>();
  private final BigDecimal credit = new BigDecimal("100.00");
  private long counter;
  private HttpServer server;

  private record Contact(org.ietf.epp.xml.contact.Create data, it.nic.epp.xml.extension.contact.Create ext,
      List<StatusType> statuses, String roid, XMLGregorianCalendar crDate) {}

  private record Message(String id, XMLGregorianCalendar qDate, String text, TrnData trnData, Trade trade) {}

  private static class Domain {
    final InfData inf = new InfData();
    final List<DsDataType> dsDatas = new ArrayList<>();
    TrnData trnData;
  }

  public EppServerStub(int port, String clID, String password) {
    this.port = port;
    this.clID = clID;
    this.password = password;
    try {
      this.context = EppContext.createInstance();
    } catch (JAXBException e) {
      throw new IllegalStateException(e);
    }
  }

  public static void main(String[] args) throws IOException {
    if (args.length != 3) {
      System.err.println("Usage: EppServerStub <port> <clID> <password>");
      System.exit(1);
    }
    new EppServerStub(Integer.parseInt(args[0]), args[1], args[2]).start();
    System.out.println("EPP server stub listening on http://127.0.0.1:" + args[0] + "/");
  }

  public void start() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  /** Number of sessions opened by login and not yet ended by logout. */
  public int sessionCount() {
    return sessions.size();
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      Epp response = process(body, exchange);
      byte[] out = EppMarshalUnmarshal.marshal(context.createMarshaller(), response).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
      // Each answer ends its connection, so a client never reuses one after a restart.
      exchange.getResponseHeaders().set("Connection", "close");
      exchange.sendResponseHeaders(200, out.length);
      exchange.getResponseBody().write(out);
    } catch (JAXBException e) {
      throw new IOException(e);
    } finally {
      exchange.close();
    }
  }

  private synchronized Epp process(String body, HttpExchange exchange) {
    Epp epp;
    try {
      epp = EppMarshalUnmarshal.unmarshal(context.createUnmarshaller(), body);
    } catch (JAXBException | ClassCastException e) {
      return answer(null, 2001);
    }
    if (epp.getHello() != null) return greeting();
    CommandType c = epp.getCommand();
    if (c == null) return answer(null, 2001);
    if (c.getLogin() != null) return login(c, exchange);
    String session = session(exchange);
    if (session == null) return answer(c, 2002);
    if (c.getLogout() != null) {
      sessions.remove(session);
      return answer(c, 1500);
    }
    if (c.getPoll() != null) return poll(c);
    if (c.getTransfer() != null) return transfer(c, c.getTransfer());
    // Only check, create, delete, info and update are dispatched here, so a domain renew command,
    // which RFC 5731 defines, falls through to 2101 in this stub.
    Object o = Stream.of(c.getCheck(), c.getCreate(), c.getDelete(), c.getInfo(), c.getUpdate())
        .filter(Objects::nonNull).findFirst().map(ReadWriteType::getAny).orElse(null);
    if (o instanceof JAXBElement<?> e) o = e.getValue();
    if (o instanceof org.ietf.epp.xml.contact.Check k) return contactCheck(c, k);
    if (o instanceof org.ietf.epp.xml.contact.Create k) return contactCreate(c, k);
    if (o instanceof AuthIDType k) return contactInfo(c, k);
    if (o instanceof org.ietf.epp.xml.contact.Update k) return contactUpdate(c, k);
    // The contact is removed even while a stored domain still names it as registrant or contact;
    // an EPP server as RFC 5733 describes refuses to delete an associated contact with 2305.
    if (o instanceof org.ietf.epp.xml.contact.Delete k)
      return answer(c, contacts.remove(k.getId()) == null ? 2303 : 1000);
    if (o instanceof Check k) return domainCheck(c, k);
    if (o instanceof Create k) return domainCreate(c, k);
    if (o instanceof Info k) return domainInfo(c, k);
    if (o instanceof Update k) return domainUpdate(c, k);
    // The domain is removed whatever its statuses are; under RFC 5730 and RFC 5731 a status such
    // as clientDeleteProhibited makes a delete fail with 2304.
    if (o instanceof Delete k) return answer(c, domains.remove(k.getName()) == null ? 2303 : 1000);
    return answer(c, 2101);
  }

  private Epp greeting() {
    try {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      // The greeting carries only svID and svDate; an RFC 5730 greeting also carries svcMenu and
      // dcp, so a client cannot learn the supported objects, extensions or languages from this
      // one.
      Element greeting = doc.createElementNS(EPP_NS, "greeting");
      Element svID = doc.createElementNS(EPP_NS, "svID");
      svID.setTextContent("EppServerStub");
      Element svDate = doc.createElementNS(EPP_NS, "svDate");
      svDate.setTextContent(cal(now()).toXMLFormat());
      greeting.appendChild(svID);
      greeting.appendChild(svDate);
      Epp epp = new Epp();
      epp.setGreeting(greeting);
      return epp;
    } catch (ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
  }

  private Epp login(CommandType c, HttpExchange exchange) {
    LoginType login = c.getLogin();
    // Only clID and pw are compared: newPW, version, lang and the listed services are ignored.
    // Under RFC 5730, newPW changes the password, and an unsupported version or service is
    // answered with an error.
    if (!clID.equals(login.getClID()) || !password.equals(login.getPw())) return answer(c, 2200);
    String id = UUID.randomUUID().toString();
    sessions.add(id);
    exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + id + "; Path=/");
    CreditMsgData creditMsgData = new CreditMsgData();
    creditMsgData.setCredit(credit.toPlainString());
    return answer(c, 1000, null, creditMsgData);
  }

  private String session(HttpExchange exchange) {
    String cookies = exchange.getRequestHeaders().getFirst("Cookie");
    for (String cookie : cookies == null ? new String[0] : cookies.split(";")) {
      String id = cookie.trim().substring(cookie.trim().indexOf('=') + 1);
      if (cookie.trim().startsWith(COOKIE + "=") && sessions.contains(id)) return id;
    }
    return null;
  }

  private Epp contactCheck(CommandType c, org.ietf.epp.xml.contact.Check check) {
    var chkData = new org.ietf.epp.xml.contact.ChkData();
    for (String id : check.getIds()) {
      CheckIDType checkID = new CheckIDType();
      checkID.setValue(id);
      checkID.setAvail(!contacts.containsKey(id));
      var cd = new org.ietf.epp.xml.contact.CheckType();
      cd.setId(checkID);
      chkData.getCds().add(cd);
    }
    return answer(c, 1000, chkData);
  }

  private Epp contactCreate(CommandType c, org.ietf.epp.xml.contact.Create create) {
    if (contacts.containsKey(create.getId())) return answer(c, 2302);
    var ext = extension(c, it.nic.epp.xml.extension.contact.Create.class);
    Contact contact = new Contact(create, ext != null ? ext : new it.nic.epp.xml.extension.contact.Create(),
        new ArrayList<>(List.of(contactOk())), "C" + next() + "-STUB", cal(now()));
    contacts.put(create.getId(), contact);
    var creData = new org.ietf.epp.xml.contact.CreData();
    creData.setId(create.getId());
    creData.setCrDate(contact.crDate());
    return answer(c, 1000, creData);
  }

  private Epp contactInfo(CommandType c, AuthIDType info) {
    Contact contact = contacts.get(info.getId());
    if (contact == null) return answer(c, 2303);
    return answer(c, 1000, contactInfData(contact), contactExtInfData(contact));
  }

  private org.ietf.epp.xml.contact.InfData contactInfData(Contact contact) {
    var infData = new org.ietf.epp.xml.contact.InfData();
    infData.setId(contact.data().getId());
    infData.setRoid(contact.roid());
    infData.getStatuses().addAll(contact.statuses());
    infData.getPostalInfos().addAll(contact.data().getPostalInfos());
    infData.setVoice(contact.data().getVoice());
    infData.setFax(contact.data().getFax());
    infData.setEmail(contact.data().getEmail());
    infData.setClID(clID);
    infData.setCrID(clID);
    infData.setCrDate(contact.crDate());
    return infData;
  }

  private it.nic.epp.xml.extension.contact.InfData contactExtInfData(Contact contact) {
    var extInfData = new it.nic.epp.xml.extension.contact.InfData();
    extInfData.setConsentForPublishing(contact.ext().getConsentForPublishing());
    RegistrantType registrant = contact.ext().getRegistrant();
    if (registrant != null) {
      OptionalRegistrantType optional = new OptionalRegistrantType();
      optional.setNationalityCode(registrant.getNationalityCode());
      optional.setEntityType(registrant.getEntityType());
      optional.setRegCode(registrant.getRegCode());
      optional.setSchoolCode(registrant.getSchoolCode());
      extInfData.setRegistrant(optional);
    }
    return extInfData;
  }

  private Epp contactUpdate(CommandType c, org.ietf.epp.xml.contact.Update update) {
    Contact contact = contacts.get(update.getId());
    if (contact == null) return answer(c, 2303);
    var data = contact.data();
    var chg = update.getChg();
    if (chg != null) {
      for (ChgPostalInfoType p : chg.getPostalInfos()) {
        for (PostalInfoType stored : data.getPostalInfos()) {
          if (stored.getType() != p.getType()) continue;
          if (p.getName() != null) stored.setName(p.getName());
          if (p.getOrg() != null) stored.setOrg(p.getOrg());
          if (p.getAddr() != null) stored.setAddr(p.getAddr());
        }
      }
      if (chg.getVoice() != null) data.setVoice(chg.getVoice());
      if (chg.getFax() != null) data.setFax(chg.getFax());
      if (chg.getEmail() != null) data.setEmail(chg.getEmail());
    }
    changeStatuses(contact.statuses(), update.getRem() == null ? List.of() : update.getRem().getStatuses(),
        update.getAdd() == null ? List.of() : update.getAdd().getStatuses(), StatusType::getS, contactOk());
    var ext = extension(c, it.nic.epp.xml.extension.contact.Update.class);
    if (ext != null) {
      if (ext.isConsentForPublishing() != null) contact.ext().setConsentForPublishing(ext.isConsentForPublishing());
      OptionalRegistrantType changed = ext.getRegistrant();
      if (changed != null) {
        if (contact.ext().getRegistrant() == null) contact.ext().setRegistrant(new RegistrantType());
        RegistrantType registrant = contact.ext().getRegistrant();
        if (changed.getNationalityCode() != null) registrant.setNationalityCode(changed.getNationalityCode());
        if (changed.getEntityType() != null) registrant.setEntityType(changed.getEntityType());
        if (changed.getRegCode() != null) registrant.setRegCode(changed.getRegCode());
        if (changed.getSchoolCode() != null) registrant.setSchoolCode(changed.getSchoolCode());
      }
    }
    return answer(c, 1000);
  }

  private Epp domainCheck(CommandType c, Check check) {
    ChkData chkData = new ChkData();
    for (String name : check.getNames()) {
      CheckNameType checkName = new CheckNameType();
      checkName.setValue(name);
      checkName.setAvail(!domains.containsKey(name));
      CheckType cd = new CheckType();
      cd.setName(checkName);
      chkData.getCds().add(cd);
    }
    return answer(c, 1000, chkData);
  }

  private Epp domainCreate(CommandType c, Create create) {
    if (domains.containsKey(create.getName())) return answer(c, 2302);
    if (!contacts.containsKey(create.getRegistrant())
        || create.getContacts().stream().anyMatch(k -> !contacts.containsKey(k.getValue())))
      return answer(c, 2303);
    ZonedDateTime now = now();
    Domain domain = new Domain();
    InfData inf = domain.inf;
    inf.setName(create.getName());
    inf.setRoid("D" + next() + "-STUB");
    inf.getStatuses().add(domainStatus(StatusValueType.OK));
    inf.setRegistrant(create.getRegistrant());
    inf.getContacts().addAll(create.getContacts());
    inf.setNs(create.getNs());
    inf.setClID(clID);
    inf.setCrID(clID);
    inf.setCrDate(cal(now));
    inf.setExDate(cal(now.plusYears(create.getPeriod() == null ? 1 : create.getPeriod().getValue())));
    inf.setAuthInfo(create.getAuthInfo());
    DsOrKeyType ds = extension(c, DsOrKeyType.class);
    if (ds != null) domain.dsDatas.addAll(ds.getDsDatas());
    domains.put(create.getName(), domain);
    CreData creData = new CreData();
    creData.setName(create.getName());
    creData.setCrDate(inf.getCrDate());
    creData.setExDate(inf.getExDate());
    return answer(c, 1000, creData);
  }

  private Epp domainInfo(CommandType c, Info info) {
    Domain domain = info.getName() == null ? null : domains.get(info.getName().getValue());
    if (domain == null) return answer(c, 2303);
    List<Object> ext = new ArrayList<>();
    if (!domain.dsDatas.isEmpty()) {
      DsOrKeyType ds = new DsOrKeyType();
      ds.getDsDatas().addAll(domain.dsDatas);
      ext.add(new org.ietf.epp.xml.secDNS.ObjectFactory().createInfData(ds));
    }
    InfContacts infContacts = extension(c, InfContacts.class);
    if (infContacts != null) {
      InfContactsData data = new InfContactsData();
      Contact registrant = contacts.get(domain.inf.getRegistrant());
      if (registrant != null) data.setRegistrant(fill(new InfCommonContactType(), registrant));
      if (infContacts.getOp() != InfContactsOpType.REGISTRANT) {
        for (ContactType k : domain.inf.getContacts()) {
          Contact contact = contacts.get(k.getValue());
          if (contact == null || k.getType() == ContactAttrType.BILLING) continue;
          InfContactType infContact = fill(new InfContactType(), contact);
          infContact.setType(k.getType() == ContactAttrType.ADMIN ? InfContactAttrType.ADMIN : InfContactAttrType.TECH);
          data.getContacts().add(infContact);
        }
      }
      ext.add(data);
    }
    return answer(c, 1000, domain.inf, ext.toArray());
  }

  private <T extends InfCommonContactType> T fill(T target, Contact contact) {
    target.setInfContact(contactInfData(contact));
    target.setExtInfo(contactExtInfData(contact));
    return target;
  }

  private Epp domainUpdate(CommandType c, Update update) {
    // The update is applied whatever the domain's statuses are; under RFC 5731 a status such as
    // clientUpdateProhibited makes the server refuse the update with 2304.
    Domain domain = domains.get(update.getName());
    if (domain == null) return answer(c, 2303);
    InfData inf = domain.inf;
    AddRemType rem = update.getRem();
    AddRemType add = update.getAdd();
    changeStatuses(inf.getStatuses(), rem == null ? List.of() : rem.getStatuses(),
        add == null ? List.of() : add.getStatuses(), Status::getS, domainStatus(StatusValueType.OK));
    if (rem != null) {
      rem.getContacts().forEach(k -> inf.getContacts()
          .removeIf(x -> x.getType() == k.getType() && Objects.equals(x.getValue(), k.getValue())));
      if (rem.getNs() != null && inf.getNs() != null) rem.getNs().getHostAttrs().forEach(h -> inf.getNs().getHostAttrs()
          .removeIf(x -> Objects.equals(x.getHostName(), h.getHostName())));
    }
    if (add != null) {
      inf.getContacts().addAll(add.getContacts());
      if (add.getNs() != null) {
        if (inf.getNs() == null) inf.setNs(new NsType());
        inf.getNs().getHostAttrs().addAll(add.getNs().getHostAttrs());
      }
    }
    if (update.getChg() != null) {
      if (update.getChg().getRegistrant() != null) inf.setRegistrant(update.getChg().getRegistrant());
      if (update.getChg().getAuthInfo() != null) {
        AuthInfoType authInfo = new AuthInfoType();
        authInfo.setPw(update.getChg().getAuthInfo().getPw());
        inf.setAuthInfo(authInfo);
      }
    }
    var secDNS = extension(c, org.ietf.epp.xml.secDNS.Update.class);
    if (secDNS != null && secDNS.getRem() != null) {
      if (Boolean.TRUE.equals(secDNS.getRem().getAll())) domain.dsDatas.clear();
      secDNS.getRem().getDsDatas().forEach(r -> domain.dsDatas.removeIf(d -> d.getKeyTag() == r.getKeyTag()
          && d.getAlg() == r.getAlg() && d.getDigestType() == r.getDigestType() && Arrays.equals(d.getDigest(), r.getDigest())));
    }
    if (secDNS != null && secDNS.getAdd() != null) domain.dsDatas.addAll(secDNS.getAdd().getDsDatas());
    return answer(c, 1000);
  }

  private Epp transfer(CommandType c, TransferType transferType) {
    // A transfer of a contact object never matches the domain Transfer type, so it gets 2101 here,
    // whereas RFC 5733 defines contact transfer.
    if (!(transferType.getAny() instanceof Transfer transfer)) return answer(c, 2101);
    String name = transfer.getName();
    Domain domain = domains.get(name);
    if (domain == null) return answer(c, 2303);
    TransferOpType op = transferType.getOp();
    TrnData current = domain.trnData;
    boolean request = op == TransferOpType.REQUEST;
    // All transfer operations come from the one configured client, and authInfo is never checked.
    // Under RFC 5731, a request needs the domain's authInfo and must come from a client other than
    // the sponsor. Approve and reject belong to the sponsor, and cancel belongs to the requester.
    if (!request && (current == null || op != TransferOpType.QUERY && current.getTrStatus() != TrStatusType.PENDING))
      return answer(c, 2301);
    if (op == TransferOpType.QUERY) return answer(c, 1000, current);
    ZonedDateTime now = now();
    Trade trade = extension(c, Trade.class);
    TrStatusType status = switch (op) {
      case REQUEST -> TrStatusType.PENDING;
      case APPROVE -> TrStatusType.CLIENT_APPROVED;
      case REJECT -> TrStatusType.CLIENT_REJECTED;
      default -> TrStatusType.CLIENT_CANCELLED;
    };
    // A requested transfer stays pending until another operation arrives; nothing completes or
    // cancels it when acDate passes. An approval leaves clID and exDate as they were.
    domain.trnData = request ? trnData(name, status, clID, cal(now), domain.inf.getClID(), cal(now.plusDays(5)))
        : trnData(name, status, current.getReID(), current.getReDate(), current.getAcID(), current.getAcDate());
    List<Status> pending = List.of(domainStatus(StatusValueType.PENDING_TRANSFER));
    changeStatuses(domain.inf.getStatuses(), request ? List.of() : pending, request ? pending : List.of(),
        Status::getS, domainStatus(StatusValueType.OK));
    queue("Transfer " + (request ? "requested" : status.value()) + " for " + name, domain.trnData, trade);
    return answer(c, request ? 1001 : 1000, domain.trnData, trade);
  }

  private Epp poll(CommandType c) {
    if (c.getPoll().getOp() == PollOpType.ACK) {
      if (messages.remove(c.getPoll().getMsgID()) == null) return answer(c, 2303);
      Epp epp = answer(c, 1000);
      epp.getResponse().setMsgQ(msgQ(messages.values().stream().findFirst().orElse(null), false));
      return epp;
    }
    Message message = messages.values().stream().findFirst().orElse(null);
    if (message == null) return answer(c, 1300);
    Epp epp = answer(c, 1301, message.trnData(), message.trade());
    epp.getResponse().setMsgQ(msgQ(message, true));
    return epp;
  }

  private MsgQType msgQ(Message message, boolean withText) {
    MsgQType msgQ = new MsgQType();
    msgQ.setCount(messages.size());
    if (message != null) msgQ.setId(message.id());
    if (message != null && withText) {
      MixedMsgType msg = new MixedMsgType();
      msg.getContent().add(message.text());
      msgQ.setQDate(message.qDate());
      msgQ.setMsg(msg);
    }
    return msgQ;
  }

  private void queue(String text, TrnData trnData, Trade trade) {
    String id = String.valueOf(next());
    messages.put(id, new Message(id, cal(now()), text, trnData, trade));
  }

  private static TrnData trnData(String name, TrStatusType status, String reID, XMLGregorianCalendar reDate,
      String acID, XMLGregorianCalendar acDate) {
    TrnData trnData = new TrnData();
    trnData.setName(name);
    trnData.setTrStatus(status);
    trnData.setReID(reID);
    trnData.setReDate(reDate);
    trnData.setAcID(acID);
    trnData.setAcDate(acDate);
    return trnData;
  }

  /** Removes, then adds statuses by value; "ok" stands alone, and only when nothing else is left. */
  private static <T> void changeStatuses(List<T> statuses, List<T> rem, List<T> add, Function<T, Object> value, T ok) {
    Stream.concat(rem.stream(), add.stream()).forEach(r -> statuses.removeIf(s -> value.apply(s) == value.apply(r)));
    statuses.addAll(add);
    if (statuses.size() > 1) statuses.removeIf(s -> value.apply(s) == value.apply(ok));
    if (statuses.isEmpty()) statuses.add(ok);
  }

  private static StatusType contactOk() {
    StatusType status = new StatusType();
    status.setS(org.ietf.epp.xml.contact.StatusValueType.OK);
    return status;
  }

  private static Status domainStatus(StatusValueType value) {
    Status status = new Status();
    status.setS(value);
    return status;
  }

  private static <T> T extension(CommandType c, Class<T> type) {
    if (c.getExtension() == null) return null;
    for (Object any : c.getExtension().getAnies()) {
      Object value = any instanceof JAXBElement<?> e ? e.getValue() : any;
      if (type.isInstance(value)) return type.cast(value);
    }
    return null;
  }

  private Epp answer(CommandType c, int code) {
    return answer(c, code, null);
  }

  private Epp answer(CommandType c, int code, Object resData, Object... extension) {
    MsgType msg = new MsgType();
    msg.setValue(message(code));
    ResultType result = new ResultType();
    result.setCode(code);
    result.setMsg(msg);
    TrIDType trID = new TrIDType();
    trID.setClTRID(c == null ? null : c.getClTRID());
    trID.setSvTRID("STUB-" + next());
    ResponseType response = new ResponseType();
    response.getResults().add(result);
    if (resData != null) response.setResData(any(resData));
    if (Arrays.stream(extension).anyMatch(Objects::nonNull)) response.setExtension(any(extension));
    response.setTrID(trID);
    Epp epp = new Epp();
    epp.setResponse(response);
    return epp;
  }

  private static ExtAnyType any(Object... items) {
    ExtAnyType any = new ExtAnyType();
    Arrays.stream(items).filter(Objects::nonNull).forEach(any.getAnies()::add);
    return any;
  }

  private static String message(int code) {
    return switch (code) {
      case 1000 -> "Command completed successfully";
      case 1001 -> "Command completed successfully; action pending";
      case 1300 -> "Command completed successfully; no messages";
      case 1301 -> "Command completed successfully; ack to dequeue";
      case 1500 -> "Command completed successfully; ending session";
      case 2001 -> "Command syntax error";
      case 2002 -> "Command use error";
      case 2101 -> "Unimplemented command";
      case 2200 -> "Authentication error";
      case 2301 -> "Object not pending transfer";
      case 2302 -> "Object exists";
      case 2303 -> "Object does not exist";
      default -> "Command failed";
    };
  }

  private long next() {
    return ++counter;
  }

  private static ZonedDateTime now() {
    return ZonedDateTime.now(ZoneOffset.UTC);
  }

  private XMLGregorianCalendar cal(ZonedDateTime time) {
    return datatypes.newXMLGregorianCalendar(GregorianCalendar.from(time));
  }
}
