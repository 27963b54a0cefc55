/*
 * Parses XML strings into DOM documents with external entities and external DTD loading switched
 * off, then reads them in several ways. Readers flatten elements into a sorted name-to-text map,
 * render node trees as bracketed debug strings, or find child elements by case-insensitive name or
 * id. Two string helpers strip or escape the five XML special characters.
 */
package axs.util.http;

import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.file.StringInputStream;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlUtils {
    /**
     * Parses the string through a StringInputStream and closes it in the finally block, whether
     * parsing succeeds or throws.
     */
    public static Document getDocumentFromString(String xmlRaw) throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        // Do not resolve external entities or load external DTDs
        docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
        StringInputStream sis = new StringInputStream(xmlRaw);
        try {
            Document doc = docBuilder.parse(sis);
            // Merges adjacent text nodes, so searchTextInElement's read of the first child sees
            // the whole text run.
            doc.getDocumentElement().normalize();
            return doc;
        }
        finally {
            IOUtils.closeQuietly(sis);
        }
    }
    /**
     * Joins the rendering of each node with commas inside braces; a null list gives "null" and an
     * empty one "{}".
     */
    public static String toString(NodeList nl) {
        if (nl == null)
            return "null";
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        if (nl.getLength()> 0) {
            sb.append(printNodeInfo(nl.item(0)));
            for (int i=1; i<nl.getLength(); i++) {
                sb.append(',');
                sb.append(printNodeInfo(nl.item(i)));
            }
        }
        sb.append('}');
        return sb.toString();
    }
    /**
     * Renders elements as "(element=name,attrs={..},value=..)" and appends each child's rendering
     * recursively, wrapping any non-empty result in brackets. For <a x="1">hi</a> this yields
     * "[(element=a,attrs={x=1},value=hi)]", because the text child renders as "".
     */
    public static String printNodeInfo(Node node) {
        if (node == null)
            return "null";
        String result = "";
        if (node.getNodeType() == Node.ELEMENT_NODE) {
            String element = node.getNodeName();
            String value = searchTextInElement(node);
            NamedNodeMap nalist = node.getAttributes();
            if (result.length()> 0)
                result += ',';
            String attrs = printAttributes(nalist);
            // A value that is blank after trimming is left out, but a printed value keeps its
            // surrounding whitespace.
            result += "(element=" + element + (TextUtils.isEmpty(attrs)?"":(",attrs=" + attrs)) + (value.trim().equalsIgnoreCase("")?"":(",value=" + value)) + ")";
        }
        int len = node.getChildNodes().getLength();
        if (node.hasChildNodes()) {
            NodeList nl = node.getChildNodes();
            for (int i=0; i<len; i++) {
                result += printNodeInfo(nl.item(i));
            }
        }
        return result.length()>0?"[" + result + "]":"";
    }
    /**
     * Reads only the first child's node value; when that child is an element its value is null, so
     * <a><b/>t</a> gives "".
     */
    private static String searchTextInElement(Node p_node) {
        if (p_node == null)
            return "";
        String result = "";
        if (p_node.hasChildNodes()) {
            result = p_node.getChildNodes().item(0).getNodeValue();
        }
        return result == null ? "" : result;
    }
    /**
     * Renders attributes as "{name=value,...}", or "" when there are none.
     */
    private static String printAttributes(NamedNodeMap nalist) {
        if (nalist == null || nalist.getLength() <= 0)
            return "";
        String result = "";
        for (int i=0; i<nalist.getLength(); i++) {
            result += nalist.item(i).getNodeName();
            result += "=";
            result += nalist.item(i).getNodeValue();
            if (i < nalist.getLength() - 1)
                result+=",";
        }
        return TextUtils.isEmpty(result)?"":"{" + result + "}";
    }
    /**
     * Matches only immediate children, trimming and lowercasing both names, so " Item " finds
     * <ITEM>, and returns the first match.
     */
    public static Element getDirectChild(Element element, String tagName) {
        if (element == null || tagName == null)
            return null;
        tagName = tagName.trim().toLowerCase();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && tagName.equals(child.getNodeName().trim().toLowerCase()))
                return (Element) child;
        }
        return null;
    }
    /**
     * Same matching as getDirectChild but collects every match; the result is empty when nothing
     * matches and null only for null arguments.
     */
    public static List<Element> all(Element element, String tagName) {
        if (element == null || tagName == null)
            return null;
        tagName = tagName.trim().toLowerCase();
        List<Element> result = new LinkedList<>();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && tagName.equals(child.getNodeName().trim().toLowerCase()))
                result.add((Element) child);
        }
        return result;
    }
    /**
     * Only the requested name is trimmed and lowercased; the DOM then compares it exactly against
     * tag names in all descendants.
     */
    public static NodeList getElementsByTagName(Element p_element, String p_tag_name) {
        if (p_element == null || p_tag_name == null)
            return null;
        return p_element.getElementsByTagName(p_tag_name.trim().toLowerCase());
    }
    /**
     * Scans immediate children for an element whose name and "id" attribute both equal the
     * arguments after trimming and lowercasing. An element without an id reads as "", so it
     * matches only an empty index.
     */
    public static Element getElementByTagNameAndIndex(Element p_element, String p_tag_name, String p_index) {
        if (p_element == null)
            return null;
        NodeList childs = p_element.hasChildNodes() ? p_element.getChildNodes() : null;
        if (childs == null)
            return null;
        p_tag_name = p_tag_name.trim().toLowerCase();
        p_index = p_index.trim().toLowerCase();
        for (int i=0; i<childs.getLength(); i++) {
            Node child = childs.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                Element childOfElement = (Element)child;
                if (childOfElement.getNodeName().trim().toLowerCase().equals(p_tag_name)) {
                    if (childOfElement.getAttribute("id").trim().toLowerCase().equals(p_index))
                        return childOfElement;
                }
            }
        }
        return null;
    }
    public static Map<String, String> toMap(String raw) throws ParserConfigurationException, SAXException, IOException {
        return toMap(raw, true);
    }
    // withRoot: whether the document element itself is included
    public static Map<String, String> toMap(String raw, boolean withRoot) throws ParserConfigurationException, SAXException, IOException {
        // The TreeMap keeps keys in sorted order.
        Map<String, String> result = new TreeMap<>();
        Document doc = getDocumentFromString(raw);
        // "*" lists every element in document order with the root first, so starting at index 1
        // skips the root.
        NodeList nodeList = doc.getElementsByTagName("*");
        for (int i = (withRoot?0:1); i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            if (node.getNodeType() == Element.ELEMENT_NODE) {
                String k = node.getNodeName();
                String v = "";
                // All same-named elements are gathered, and the first one decides whether the name
                // is kept.
                NodeList list = doc.getElementsByTagName(k);
                String text = list.item(0).getTextContent();
                // Names whose first occurrence has empty text, or text spanning lines such as a
                // container of indented children, are left out.
                if (TextUtils.isEmpty(text) || text.contains("\n"))
                    continue;
                // Elements with attributes combine every same-named element as "[first
                // attribute,text]" joined by commas, so <p id="1">a</p><p id="2">b</p> becomes two
                // bracketed pairs.
                if (node.hasAttributes()) {
                    for (int j=0; j<list.getLength(); j++) {
                        if (!TextUtils.isEmpty(v))
                            v+=",";
                        v += ("[" + list.item(j).getAttributes().item(0) + "," + list.item(j).getTextContent() + "]");
                    }
                }
                else
                    v+=text;
                // The first occurrence of a name wins, and later ones would repeat the same
                // combined value.
                if (!result.containsKey(k))
                    result.put(k, v);
            }
        }
        return result;
    }
    /**
     * Removes the five XML special characters outright; empty input is returned unchanged.
     */
    public static String withoutEntities(String xmlRaw) {
        return TextUtils.isEmpty(xmlRaw)?xmlRaw:
            xmlRaw
                .replace("&", "")
                .replace("<", "")
                .replace(">", "")
                .replace("'", "")
                .replace("\"", "");
    }
    /**
     * "&" is replaced first so the ampersands added by later replacements are not escaped again;
     * "a<b" becomes "a&lt;b".
     */
    public static String toXmlTag(String raw) {
        return TextUtils.isEmpty(raw)?raw:
            raw
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("'", "&apos;")
                .replace("\"", "&quot;");
    }
}
